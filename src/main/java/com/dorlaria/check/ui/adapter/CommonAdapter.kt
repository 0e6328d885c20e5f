/*
 * Binds a fixed list of entries to rows of title and text, and reports a tap on a row with that
 * row's entry through a replaceable listener.
 */
package com.dorlaria.check.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlaria.check.ui.data.ShowData
import com.hxy.wdhd.R

/** Shows each entry's title and text; a tap on a row hands its entry to the click listener. */
class CommonAdapter(private val items: List<ShowData>) : RecyclerView.Adapter<CommonAdapter.Holder>() {
    /**
     * A no-op until set, so taps before setOnItemClickListener do nothing.
     */
    private var onItemClick: (ShowData) -> Unit = {}

    fun setOnItemClickListener(listener: (ShowData) -> Unit) {
        onItemClick = listener
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.title)!!
        val text: TextView = view.findViewById<TextView>(R.id.text)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_show, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.text.text = item.text
        // The listener is read when the tap happens, so one set after binding still applies;
        // rebinding a recycled row gives it the new entry's handler.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = items.size
}
