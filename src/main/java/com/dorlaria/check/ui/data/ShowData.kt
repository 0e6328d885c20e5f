/*
 * An entry: id, title, text, image address and page address.
 */
package com.dorlaria.check.ui.data

data class ShowData(val id: Int, val title: String, val text: String, val imageUrl: String, val pageUrl: String)
