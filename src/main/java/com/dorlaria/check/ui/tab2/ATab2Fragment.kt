/*
 * Shows a fixed list of seven flower entries in a vertical RecyclerView tab and, when one is
 * tapped, navigates to a detail destination with that entry's title and local asset page. The list
 * is built once per fragment instance and wrapped in a CommonAdapter when the fragment is
 * constructed. initViews attaches that adapter to the RecyclerView and installs the click handler.
 * ShowDataClickHandler turns a clicked ShowData into navigation directions through
 * NavDirectionsFactory and finds the nav controller by this tab's nav host id. initData and
 * onPageViewCreated have empty bodies, so all list setup lives in initViews.
 */
package com.dorlaria.check.ui.tab2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hxy.wdhd.R
import com.hxy.wdhd.bus.ui.base.BasePageFragment
import com.hxy.wdhd.databinding.AFragmentHomeBinding
import com.hxy.wdhd.ktx.nav.fragment.NavControllerFinder
import com.dorlaria.check.navigation.NavDirectionsFactory
import com.dorlaria.check.ui.adapter.CommonAdapter
import com.dorlaria.check.ui.data.ShowData

class ATab2Fragment : BasePageFragment<AFragmentHomeBinding>() {

    /**
     * Each entry's pageUrl path page_1_N matches its id N, which is the page opened on click.
     */
    private val items = listOf(
        ShowData(1, "兰花", "-是单子叶植物纲、兰科、兰属植物通称。附生或地生草本，叶数枚至多枚，通常生于假鳞茎基部或下部节上，二列，带状或罕有倒披针形至狭椭圆形，基部一般有宽阔的鞘并围抱假鳞茎，有关节。总状花序具数花或多花，颜色有白、纯白、白绿、黄绿、淡黄、淡黄褐、黄、红、青、紫", "https://img1.baidu.com/it/u=3093981062,3097627721&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666", "file:android_asset/page_1_1.html"),
        ShowData(2, "百合花", "是百合科百合属植物。地下根茎为鳞茎球状，广展，无明显结节，白色；茎有紫色条纹，无毛；叶散生，上部叶常比中部叶小，倒披针形，叶缘平整，无毛，具有较短的叶柄；花为喇叭形，有香味，多为白色，背面带紫褐色，无斑点，顶端弯而不卷；蒴果矩圆形，有棱，内具多数种子。 花、果期6-9月", "https://gips0.baidu.com/it/u=244704735,3774346881&fm=3039&app=3039&f=JPEG?w=1024&h=1024", "file:android_asset/page_1_2.html"),
        ShowData(3, "水仙花", "又名中国水仙，是多花水仙的一个变种。是石蒜科多年生草本植物。水仙的叶由鳞茎顶端绿白色筒状鞘中抽出花茎（俗称箭）再由叶片中抽出。一般每个鳞茎可抽花茎1-2枝，多者可达8-11枝，伞状花序。花瓣多为6片，花瓣末处呈鹅黄色。花蕊外面有一个如碗一般的保护罩。鳞茎卵状至广卵状球形，外披棕褐色皮膜。叶狭长带状，蒴果室背开裂。花期春季。", "https://img1.baidu.com/it/u=2340559635,2602766730&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500", "file:android_asset/page_1_3.html"),
        ShowData(4, "桂花", "桂花为木犀科木犀属常绿乔木或灌木，花梗较细弱，且花丝极短，花极芳香；果实歪斜，一般为椭圆形，呈紫黑色；叶对生革质，呈椭圆形、长椭圆形或椭圆状披针形，先端渐尖，基部渐狭呈楔形或宽楔形。花期9—10月，果期翌年3月", "https://b0.bdstatic.com/392c3a9a65f1b237221cd298c548f919.jpg@h_1280", "file:android_asset/page_1_4.html"),
        ShowData(5, "茉莉花", "茉莉花（学名：Jasminum sambac (L.) Aiton），木樨科素馨属直立或攀援灌木植物。茎秆较高，呈圆柱形，中空；叶相对而生为纸质，呈圆形，叶柄较长；花为伞状，花苞较小，呈锥形，花冠白色，呈长圆形；果实球形，黑褐色。茉莉花花期5～8月，果期7～9月。 [1]茉莉花是福州市花 [17]。茉莉花在菲律宾语中被称为三巴吉塔，据说一个小伙，接受了姑娘的求爱，将茉莉花送给她，并告诉她三巴吉塔意为“我答应你”", "https://pic.pingguolv.com/uploads/allimg/210316/77-210316142558.png", "file:android_asset/page_1_5.html"),
        ShowData(6, "玫瑰花", "是蔷薇科、蔷薇属多种植物和培育花卉的通称名字。直立、蔓延或攀援灌木，多数被有皮刺、针刺或刺毛，稀无刺，有毛、无毛或有腺毛。叶互生；花单生；花托球形、坛形至杯形；花瓣5，稀4，开展，覆瓦状排列，白色、黄色，粉红色至红色；花柱顶生至侧生，外伸，离生或上部合生；花瓣倒卵形，重瓣至半重瓣，花有紫红色、黄色、粉色、白色和各种复色。枝条较为柔弱软垂且多密刺，每年花期只有一次。", "https://p6.toutiaoimg.com/origin/tos-cn-i-qvj2lq49k0/8ee7897607db434fa239f70e607f23dc.jpg", "file:android_asset/page_1_6.html"),
        ShowData(7, "蔷薇花", "蔷薇科蔷薇属的多年生的丛生落叶灌木。形态上或直立，或攀缘，或蔓生；蔷薇的枝干上有皮刺叶；子为互生型；花朵单生或者在顶端丛生，花朵有红色、白色、粉色、黄色、紫色等多种颜色；果实是接近红色的球形，花期为5~6月。蔷薇，《本草经》作“墙藤”。据李时珍说，因其“草蔓柔靡”，依墙攀援而生，故名蔷薇。", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2Ffb3a399e-70cc-4a0e-bffe-951e5a5e79e2%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1714543230&t=043487dfb4e0dbd7f6ba9c78962c28d4", "file:android_asset/page_1_7.html"),
    )

    override suspend fun initData() {

    }


    /**
     * This must stay below items, because property initializers run in declaration order and the
     * adapter reads items when the fragment is constructed.
     */
    private val adapter: CommonAdapter = CommonAdapter(items)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): AFragmentHomeBinding {
        return AFragmentHomeBinding.inflate(inflater, container, false)
    }

    // Set up the RecyclerView
    override suspend fun initViews() {
        // Each row click hands the tapped ShowData to this handler.
        adapter.setOnItemClickListener(ShowDataClickHandler())
        with(binding()) {
            // LinearLayoutManager lays rows out vertically by default, so the seven items appear
            // as seven stacked rows.
            recyclerView.layoutManager = LinearLayoutManager(currentContext())
            recyclerView.adapter = adapter
        }
    }

    // Provide interface settings
    override val title: String get() = "鲜花寓意"
    override fun iconRes(): Int = R.drawable.ic_tab_meaning
    /**
     * The click handler uses this id to locate the nav controller that performs the detail
     * navigation.
     */
    fun navHostId(): Int = R.id.navPageHome
    override fun subtitle(): String = ""


    companion object {
        fun newInstance(): ATab2Fragment {
            // The Bundle stays empty; it is attached only so arguments is non-null for this
            // instance.
            val args = Bundle()
            val fragment = ATab2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onPageViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    // 处理点击事件的内部类
    private inner class ShowDataClickHandler : Function1<ShowData, Unit> {
        override fun invoke(item: ShowData) {
            // The directions carry the item's title and pageUrl. For example, tapping the second
            // entry sends its title together with file:android_asset/page_1_2.html.
            val action = NavDirectionsFactory.actionToDetail(item.title, item.pageUrl)
            // The ?. call skips navigation without an error when find returns null, so the tap
            // then has no effect.
            NavControllerFinder.find(this@ATab2Fragment, navHostId())?.navigate(action)
        }
    }
}
