package com.dravador.dgkseiat.utils

object OptimizeType {
    //正常
    const val Normal = -1
    //节电
    const val PowerSave = 1
    //充电
    const val Charging = 2
    //病毒查杀
    const val VirusScan = 3
    //垃圾清理
    const val GarbageRemove = 4
    //手机降温
    const val PhoneCool = 5
    //电池保护
    const val BatteryProtect = 6
    //信息查询
    const val BatteryInfo = 7
    //测速
    const val SpeedTest = 8
    //全盘查杀
    const val AllFindKill = 9
    //深度清理
    const val DeepCleaing = 10
    //应用管理
    const val AppManager = 11
    //大文件整理
    const val BigFileManager = 12
    //一键提速
    const val OneSpeed = 13
    //流量保护
    const val TrafficProtection = 14
}
