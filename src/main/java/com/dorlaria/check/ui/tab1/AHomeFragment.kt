/*
 * Shows a fixed list of five flower entries in a vertical RecyclerView and opens a detail screen
 * when an entry is tapped. The entries are built when the fragment is constructed and handed to
 * CommonAdapter. initViews then binds the adapter to the view and installs a click listener that
 * turns the chosen entry's title and page URL into navigation directions. The base page class
 * supplies the binding, title, icon and lifecycle hooks that this class overrides.
 */
package com.dorlaria.check.ui.tab1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hxy.wdhd.R
import com.hxy.wdhd.ktx.nav.fragment.NavControllerFinder
import com.hxy.wdhd.bus.ui.base.BasePageFragment
import com.hxy.wdhd.databinding.AFragmentHomeBinding
import com.dorlaria.check.navigation.NavDirectionsFactory
import com.dorlaria.check.ui.adapter.CommonAdapter
import com.dorlaria.check.ui.data.ShowData

class AHomeFragment : BasePageFragment<AFragmentHomeBinding>() {
    companion object {
        fun newInstance() = AHomeFragment()
    }
    /**
     * Backing list shared with the adapter; the init block below fills it before the adapter is
     * created, because Kotlin runs property initializers and init blocks in declaration order.
     */
    private val items = mutableListOf<ShowData>()
    /**
     * Each ShowData gets, in order, an id, a title, description text, an image URL and the asset
     * page path that is passed on when the entry is tapped; ids run from 1 to 5.
     */
    init {
        // This description is not trimmed, so it keeps the raw string's leading and trailing
        // newlines, unlike entry 3, which applies trimIndent.
        items.add(ShowData(1,
            "梅花", """
梅花
李属的植物，原产于中国中南部至印度支那北部，现在已经在全世界广泛种植。梅花的特点是先开花后长叶，花色主要有红色、粉色和白色。梅花的形态特征包括小乔木或灌木，树皮浅灰色或带绿色，小枝绿色且光滑无毛。其叶片卵形或椭圆形，花单生或有时两朵同生于一芽内，直径约2-2.5厘米，香味浓郁，花萼通常红褐色。12345

梅花在中国传统文化中占有重要地位，被誉为“花中四君子
、竹子并称为“岁寒三友”。它象征着高洁、坚强、谦虚的品格，被视为坚韧不拔、自强不息的象征。345
""",
       "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F3ec5569d-d831-49b2-adbf-7b55a81e8be3%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714534521&t=4cb099ee8f0071e1dde19b5e37869be8",
          "file:android_asset/page_2_1.html"))
        items.add(ShowData(2,
            "紫玉兰", "紫玉兰（学名：Magnolia liliiflora Desr.），木兰科木兰属，又名木兰、辛夷，为中国特有植物，分布在中国云南、福建、湖北、四川等地，生长于海拔300米至1,600米的地区，一般生长在山坡林缘。紫玉兰花朵艳丽怡人，芳香淡雅，孤植或丛植都很美观，树形婀娜，枝繁花茂，是优良的庭园、街道绿化植物，为中国有2000多年历史的传统花卉和中药。紫玉兰列入《世界自然保护联盟》（IUCN）ver 3.2：2009年植物红色名录。且不易移植和养护，是非常珍贵的花木",
            "https://img1.baidu.com/it/u=164022150,920417881&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=615",
            "file:android_asset/page_2_2.html"))
        items.add(ShowData(3,
            "菊花", """
菊花是菊科菊属多年生草本植物。 [7]原产于中国， [28]被视为日本的国花。 [28]由某些野生菊经种间杂交演化而来的；茎多分枝，基部木质化；单叶互生，多卵圆形，边缘具粗大锯齿或深裂；头状花序，外围为舌状花，大小、形状变化很大，有平瓣、匙瓣等多种；中心为筒状花，常稀少或阙如；不同的瓣形，形成不同的花型、颜色、品种。花序下为总苞，舌状花多为雄性花，筒状花为两性花，雌蕊柱头两歧。 [20]
菊花原产于中国，唐宋时代，菊花经朝鲜传到日本，十七世纪传到欧洲，然后再传到美洲。菊花可按照花径、花期、花色等区别分类，历史上的菊花品种分类是以色为主的，清朝《广群芳谱》所记载的菊花品种就有300—400种。 [20] [22-23]菊花为短日照植物，喜阳光，忌荫蔽，怕涝
""".trimIndent(),
"https://img2.baidu.com/it/u=3358564410,1921625224&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1199",
            "file:android_asset/page_2_3.html"))
        items.add(ShowData(4,
            "牡丹花", "牡丹（学名：Paeonia × suffruticosa Andr.）是芍药科、芍药属植物。为多年生落叶灌木，茎高达2米；分枝短而粗。叶通常为二回三出复叶，表面绿色，无毛，背面淡绿色，有时具白粉，叶柄长5-11厘米，和叶轴均无毛。花单生枝顶，苞片5，长椭圆形；萼片5，绿色，宽卵形，花瓣5或为重瓣，玫瑰色、红紫色、粉红色至白色，通常变异很大，倒卵形，顶端呈不规则的波状；花药长圆形，长4毫米；花盘革质，杯状，紫红色；心皮5，密生柔毛。蓇葖长圆形，密生黄褐色硬毛。花期5月；果期6月。 [3]\n花色泽艳丽，玉笑珠香，风流潇洒，富丽堂皇，素有“花中之王”的美誉。在栽培类型中，主要根据花的颜色，可分成数百个品种。牡丹品种繁多，色泽亦多，以黄、绿、肉红、深红、银红为上品，尤其黄、绿为贵。牡丹花大而香，故又有“国色天香”之称。",
            "https://t12.baidu.com/it/u=1157835016,201956988&fm=30&app=106&f=JPEG?w=640&h=959&s=D58CF6BB4CD7DAC2101412A903007001",
            "file:android_asset/page_2_4.html"))
       items.add(ShowData(5,
            "月季花", "月季花（Rosa chinensis Jacq.）是蔷薇科属的常绿、半常绿低矮灌木。叶子为羽状复叶，表面深绿有光泽而叶背青白，且无毛面具有小托叶。花分单瓣和重瓣，重瓣色为深红且略似玫瑰。花色以红色为主，其他有白、黄、粉红、玫瑰红等。蔷薇果卵圆形或梨形，熟时红色。自然花期4月-9月。 [18]月季花，以一年四季不分春、夏、秋、冬皆能见花而得名，又以其每月近乎开花一次而得名“月月红”“长春花”。",
            "https://t10.baidu.com/it/u=2240061505,204535323&fm=30&app=106&f=JPEG?w=640&h=960&s=99BFFFB2CC5199D604926FB90300800E",
            "file:android_asset/page_2_5.html"))
    }
    /**
     * Declared after the init block so that it receives the list already holding all five entries.
     */
    private val adapter = CommonAdapter(items)
    override val title: String
        get() = "美丽花朵"
    override suspend fun initData() {
        items.fold(10) { total, data -> total + data.id }
    }

    override suspend fun initViews() {
        // On a tap, the clicked entry's title and pageUrl become directions to the detail screen;
        // if no NavController is found for the navPageHome host, the safe call skips navigation
        // without any error.
        adapter.setOnItemClickListener {
            val directions = NavDirectionsFactory.actionToDetail(it.title, it.pageUrl)
            NavControllerFinder.find(this, navHostId())?.navigate(directions)
        }

        // A RecyclerView lays out no items until it has a layout manager, so it is set together
        // with the adapter.
        binding().recyclerView.layoutManager = LinearLayoutManager(currentContext())
        binding().recyclerView.adapter = adapter
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AFragmentHomeBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return AFragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun iconRes(): Int = R.drawable.ic_tab_home

    override fun subtitle(): String = ""

    // Id of the view hosting the navigation graph
    fun navHostId(): Int = R.id.navPageHome

    override fun onPageViewCreated(view: View, savedInstanceState: Bundle?) {
    }

}
