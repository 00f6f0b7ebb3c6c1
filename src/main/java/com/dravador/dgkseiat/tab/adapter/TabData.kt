package com.dravador.dgkseiat.tab.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravador.bsroynsla.common.bean.CityNameBean
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.kt.MyBaseAdapter
import com.dravador.dgkseiat.R

/** 首页“出行小贴士”：六篇文章，顺序与 ArticleDetailActivity 的 type 一致 */
fun getHomeShzsGridList(): MutableList<HomeToolsBean> = mutableListOf(
    HomeToolsBean("差点没赶上!原来飞机/高铁不能带这些!!", "出行前看一看禁限带物品", R.drawable.home_bg1),
    HomeToolsBean("网络购票注意事项请牢记", "实名、退改签与候补", R.drawable.home_bg2),
    HomeToolsBean("乘坐高铁，这些细节你注意了吗?", "进站、检票与乘车", R.drawable.home_bg1),
    HomeToolsBean("坐火车出行，这些环节要注意!", "安全与随身物品", R.drawable.home_bg2),
    HomeToolsBean("这几个铁路冷知识，你知道几个？", "车次字母与座位编号", R.drawable.home_bg1),
    HomeToolsBean("一些关于火车/高铁的小知识", "速度、车型与车厢", R.drawable.home_bg2)
)

fun getArticleOne(): MutableList<String> = mutableListOf(
    "乘坐高铁和动车时，枪支、弹药、管制刀具以及易燃易爆物品一律禁止携带。",
    "酒精度在 24% 至 70% 之间的酒类每人限带 3000 毫升，且须密封；发胶、摩丝等自喷压力容器每人限带 1 瓶。",
    "充电宝单块额定能量不超过 100Wh 可以随身携带，不能放在托运行李中。"
)

fun getArticleTwo(): MutableList<String> = mutableListOf(
    "网络购票须使用本人有效身份证件实名购买，乘车时携带购票所用的证件原件。",
    "开车前 8 天以上退票不收退票费，48 小时以上按 5% 计收，24 至 48 小时按 10%，不足 24 小时按 20%。",
    "没有余票时可以提交候补订单，有人退票后系统会按提交顺序自动兑现。"
)

fun getArticleThree(): MutableList<String> = mutableListOf(
    "高铁一般在开车前 5 分钟停止检票，建议提前 30 分钟以上到达车站。",
    "对号入座，车票上的车厢号和座位号可在站台的地面标识找到对应位置。",
    "高铁全列禁烟，在车厢或卫生间吸烟会触发烟雾报警，可能导致列车降速甚至停车。"
)

fun getArticleFour(): MutableList<String> = mutableListOf(
    "上下车时注意站台与车厢之间的空隙，带小孩的旅客请牵好孩子。",
    "贵重物品随身携带，行李放在视线范围内的行李架上。",
    "中途下车透气时留意发车铃声，不要远离车门。"
)

fun getArticleFive(): MutableList<String> = mutableListOf(
    "车次前的字母代表列车等级：G 为高速动车组，D 为动车组，C 为城际列车，Z 为直达特快，T 为特快，K 为快速。",
    "高铁二等座一排五座，A、F 靠窗，C、D 靠过道，没有 E 座。",
    "上行列车的车次为偶数，下行列车为奇数。"
)

fun getArticleSix(): MutableList<String> = mutableListOf(
    "我国高铁设计时速多为 350 公里，部分线路按 250 公里运营。",
    "复兴号动车组分为 8 节编组和 16 节编组，长编组可载客一千余人。",
    "餐车一般位于列车中部，商务座多在列车两端。"
)

/** 热门车站：title 为站名，subTitle 为电报码 */
fun getHotCityList(): List<HomeToolsBean> = listOf(
    "北京南" to "VNP", "上海虹桥" to "AOH", "广州南" to "IZQ", "深圳北" to "IOQ", "杭州东" to "HGH",
    "南京南" to "NKH", "武汉" to "WHN", "长沙南" to "CWQ", "西安北" to "EAY"
).map { (name, code) -> HomeToolsBean(name, code) }

/** 车次页顶部的日期：今天起 15 天，title 为 yyyy-MM-dd，subTitle 为 MM-dd */
fun getTicketTimeList(): MutableList<HomeToolsBean> {
    val today = DateUtils.getCurrentTime_Today("yyyy-MM-dd")
    return (0..14).map { DateUtils.getFetureDate(today, it) }
        .map { HomeToolsBean(it, it.substring(5)) }.toMutableList()
}

/** 文章的段落 */
class ArticleDetailAdapter : MyBaseAdapter<String>(R.layout.item_article) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}

/** 热门车站 */
class HotCityAdapter : MyBaseAdapter<HomeToolsBean>(R.layout.item_hot_city) {
    override fun convert(holder: BaseViewHolder, item: HomeToolsBean) {
        holder.setText(R.id.tv_name, item.title)
    }
}

/** 同一首字母下的车站 */
class CityItemAdapter : MyBaseAdapter<CityNameBean>(R.layout.item_city_name) {
    override fun convert(holder: BaseViewHolder, item: CityNameBean) {
        holder.setText(R.id.tv_name, item.cityName)
    }
}
