/*
 * Holds the dashboard statistics for three sections: watching the home and shop, the community
 * with its residential compounds, and the kitchen. Each section is a nested bean holding chart
 * wrappers, counters and per-chart data lists. Counters and labels are stored as nullable strings,
 * and their getters return "0" or "" for null, so view code can bind them without null checks. The
 * chart sum getters read the section's own partRefreshType: when it is null every sum is returned,
 * and when it is set only the sum whose tag matches is returned while the others read as null. Set
 * partRefreshType before reading the sums.
 */
package com.belviro.android.storemonitor.bean

import com.belviro.android.data.storemonitor.ReviewBean

class DataByParamBean {

    /**
     * The sections start as fresh non-null instances, so a new object can be read at once. They
     * are declared nullable, though, so a caller may assign null and readers must check for it.
     */
    var lookFamilyLookShop: LookFamilyLookShopBean? = LookFamilyLookShopBean() // 看家看店
    var reviewList: MutableList<ReviewBean> = mutableListOf() // 复盘记录
    var village: VillageBean? = VillageBean() // 社区和小区
    var kitchen: KitchenBean? = KitchenBean() // 厨房

    /**
     * No getter in this file reads this outer flag; each section's sum getters check only that
     * section's own partRefreshType.
     */
    var partRefreshType: String? = null // 区块刷新时用的标识

    // 看家看店
    class LookFamilyLookShopBean {
        var barChart: BarChartWrap? = null //柱状图（预警类别统计、预警总数）
        var lineChart: LineChartWrap? = null //折线图（客流趋势统计）
        /**
         * The setter stores the value as given, so the field may stay null while every read
         * returns "0".
         */
        var nonceNumber: String? = null
            get() {
                return field ?: "0"
            }
        // 自定义饼图
        var pieChart: PieChartWrap = PieChartWrap()
        var todayArriveNumber: String? = null
            get() {
                return field ?: "0"
            }
        var todayTemperatureAbnormalNumber: String? = null
            get() {
                return field ?: 0.toString()
            }
        var warnSum: String? = null
            get() {
                return field ?: 0.toString()
            }
        /**
         * When null, the sum getters below treat the bean as fully refreshed. When set, only the
         * sum whose tag equals it is non-null.
         */
        var partRefreshType: String? = null

        // 客流趋势统计Title
        var passLineChartSumNumberStr: String = "客流趋势统计"

        // 客流趋势统计数量
        var passLineChartSumNumber: String? = null
            get() {
                // For example, with partRefreshType "home_warn" and a stored "12", this getter
                // returns null. With partRefreshType null and nothing stored, it returns "0".
                // equals here is Kotlin's null-safe String? extension.
                if (partRefreshType == null || partRefreshType.equals("home_passenger")) return field ?: "0"
                return null
            }

        // 客流趋势统计【最大数量】
        var passLineChartMaxNumber: Int? = 0
            get() {
                return field ?: 0
            }

        // 预警类别统计Title
        var warnColumnChartSumNumberStr: String = "预警总数"

        // 预警类别统计数量
        var warnColumnChartSumNumber: String? = null
            get() {
                // The "home_warn" tag lets this sum through while the passenger sum above reads as
                // null. Both are returned when the flag is null.
                if (partRefreshType == null || partRefreshType.equals("home_warn")) return field ?: "0"
                return null
            }

        // 预警类别统计【最大数量】
        var warnColumnChartMaxNumber: Int? = 0
            get() {
                return field ?: 0
            }

        // 客流趋势统计数据
        var passLineChartData: MutableList<PassLineChartDataBean> = mutableListOf()

        // 年龄结构统计
        var agePieChartData: MutableList<AgePieChartDataBean> = mutableListOf()

        // 预警类别统计数据
        var warnColumnChartData: MutableList<WarnColumnChartDataBean> = mutableListOf()

        // 客流趋势统计数据 bean
        class PassLineChartDataBean {
            var number: Int = 0
            var typeName: String? = null
                get() {
                    // A null label reads as "", so chart axis labels never show "null".
                    return field ?: ""
                }
        }

        // 年龄结构统计数据 bean
        class AgePieChartDataBean {
            var typeName: String? = null
                get() {
                    return field ?: ""
                }
            var number: Int = 0
            var percent: String? = null
                get() {
                    return field ?: ""
                }
        }

        // 预警类别统计数据 bean
        class WarnColumnChartDataBean {
            /**
             * This typeName is already a non-null String, so the elvis fallback in its getter
             * never applies.
             */
            var typeName: String = ""
                get() {
                    return field ?: ""
                }
            var number: Int = 0
        }
    }

    // 社区和小区
    class VillageBean {
        var barChart: BarChartWrap? = null //柱状图（人员出入统计）
        var lineChart: LineChartWrap? = null //折线图（预警趋势统计）
        /**
         * The sex and age pie wrappers are created eagerly and are non-nullable, unlike the bar
         * and line wrappers above.
         */
        var pieChartSex: PieChartWrap = PieChartWrap()
        var pieChartAge: PieChartWrap = PieChartWrap()
        var villagerNumber: String? = null// 村民数（人）
            get() {
                return field ?: 0.toString()
            }
        var deviceSum: String? = null// 小区设备数量（台）
            get() {
                return field ?: 0.toString()
            }
        var warnSum: String? = null// 预警总数
            get() {
                return field ?: 0.toString()
            }
        /**
         * This flag belongs to this section only. It gates warnLineChartSumNumber and
         * passColumnChartSumNumber below.
         */
        var partRefreshType: String? = null

        // 预警趋势统计Title
        var warnLineChartSumNumberStr: String = "预警趋势统计"

        // 预警趋势统计数量
        var warnLineChartSumNumber: String? = null
            get() {
                // This getter is gated by the same "kitchen_warn" tag that KitchenBean uses.
                // Setting that tag on both beans makes this sum and the kitchen warning-trend sum
                // readable together.
                if (partRefreshType == null || partRefreshType.equals("kitchen_warn")) return field ?: "0"
                return null
            }

        // 预警趋势统计【最大数量】
        var warnLineChartMaxNumber: Int? = 0
            get() {
                return field ?: 0
            }

        // 人员出入统计Title
        var passColumnChartSumNumberStr: String = "人员出入统计"

        // 人员出入统计数量
        var passColumnChartSumNumber: String? = null
            get() {
                // This sum is gated by "kitchen_warn_type", the tag that also passes KitchenBean's
                // warnPieChartSumNumber.
                if (partRefreshType == null || partRefreshType.equals("kitchen_warn_type")) return field ?: "0"
                return null
            }

        // 人员出入统计【最大数量】
        var passColumnChartMaxNumber: Int? = 0
            get() {
                return field ?: 0
            }

        // 预警趋势统计数据
        var warnLineChartData: MutableList<WarnLineChartDataBean> = mutableListOf()

        // 人员出入统计
        var passColumnChartData: MutableList<PassColumnChartDataBean> = mutableListOf()

        // 性别结构统计数据
        var sexPieChartData: MutableList<SexPieChartDataBean> = mutableListOf()

        // 年龄结构统计数据
        var agePieChartData: MutableList<AgePieChartDataBeanX> = mutableListOf()

        // 预警趋势统计数据 bean
        class WarnLineChartDataBean {
            var typeName: String? = null
                get() {
                    return field ?: ""
                }
            // Here number is a nullable Int that reads as 0 when null, while most other data beans
            // in this file use a plain Int.
            var number: Int? = 0
                get() {
                    return field ?: 0
                }
        }

        // 人员出入统计数据 bean
        class PassColumnChartDataBean {
            var typeName: String? = null
                get() {
                    return field ?: ""
                }
            var number: Int = 0
        }

        // 性别结构统计数据 bean
        class SexPieChartDataBean {
            var typeName: String? = null
                get() {
                    return field ?: ""
                }
            var number: Int = 0
            var percent: String? = null
                get() {
                    return field ?: ""
                }
        }

        // 年龄结构统计数据 bean
        class AgePieChartDataBeanX {
            var typeName: String? = null
                get() {
                    return field ?: ""
                }
            var number: Int = 0
            var percent: String? = null
                get() {
                    return field ?: ""
                }
        }
    }

    // 厨房
    class KitchenBean {
        var barChart: BarChartWrap? = null //柱状图（各类设备在线状态）
        var lineChart: LineChartWrap? = null //折线图（预警趋势统计）
        var pieChart: PieChartWrap = PieChartWrap()
        /**
         * This flag gates warnLineChartSumNumber with "kitchen_warn" and warnPieChartSumNumber
         * with "kitchen_warn_type".
         */
        var partRefreshType: String? = null

        var personnelNumber: String? = null// 厨房人员数量
            get() {
                return field ?: 0.toString()
            }
        var deviceSum: String? = null// 设备总数量（台）
            get() {
                return field ?: 0.toString()
            }
        var warnSum: String? = null// 预警总数
            get() {
                return field ?: 0.toString()
            }

        // 预警趋势统计Title
        var warnLineChartSumNumberStr: String = "预警趋势统计"

        // 预警趋势统计数量
        var warnLineChartSumNumber: String? = null
            get() {
                if (partRefreshType == null || partRefreshType.equals("kitchen_warn")) return field ?: "0"
                return null
            }

        // 预警趋势统计【最大数量】
        var warnLineChartMaxNumber: Int? = 0
            get() {
                return field ?: 0
            }

        // 预警类别统计Title
        var warnPieChartSumNumberStr: String = "预警类别统计"

        // 预警类别统计数量
        var warnPieChartSumNumber: String? = null
            get() {
                // With partRefreshType "kitchen_warn", this getter returns null while
                // warnLineChartSumNumber returns its stored value or "0".
                if (partRefreshType == null || partRefreshType.equals("kitchen_warn_type")) return field ?: "0"
                return null
            }

        // 各类设备在线状态【最大数量】
        var deviceColumnChartMaxNumber: Int? = 0
            get() {
                return field ?: 0
            }

        // 预警趋势统计数据
        var warnLineChartData: MutableList<WarnLineChartDataBeanX> = mutableListOf()

        // 预警类别统计数据
        var warnPieChartData: MutableList<WarnPieChartDataBean> = mutableListOf()

        //各类设备在线状态数据 DeviceColumnChartDataBean
        var deviceColumnChartData: MutableList<DeviceColumnChartDataBean> = mutableListOf()

        // 预警趋势统计数据 bean
        class WarnLineChartDataBeanX {
            var typeName: String? = null
                get() {
                    return field ?: ""
                }
            // A null assigned from parsed data reads back as 0, keeping line chart points numeric.
            var number: Int? = 0
                get() {
                    return field ?: 0
                }
        }

        // 预警类别统计数据 bean
        class WarnPieChartDataBean {
            var typeName: String? = null
                get() {
                    return field ?: ""
                }
            var number: Int = 0
            /**
             * The percent string is kept as given, and null reads as "". Nothing here recomputes
             * it from number.
             */
            var percent: String? = null
                get() {
                    return field ?: ""
                }
        }

        //各类设备在线状态数据 bean
        class DeviceColumnChartDataBean {
            var typeName: String? = null
                get() {
                    return field ?: ""
                }
            /**
             * The device count defaults to 0 for types that have no data.
             */
            var number: Int = 0
        }
    }
}
