/*
 * Groups user chart data on a BaseObservable root. Three sections are created up front, so none
 * start null. The basic-property section holds pie and combined chart wrappers, sex counts,
 * age-and-sex axis lists, and per-list user counts whose total comes from a computed getter.
 */
package com.belviro.android.news.entity

import androidx.databinding.BaseObservable
import com.belviro.android.storemonitor.bean.CombinedChartWrap
import com.belviro.android.storemonitor.bean.PieChartWrap

class BigUserGenderChartBean : BaseObservable() {
    var basicPropertyVo = BasicPropertyVo()
    var behaviorAnalyseVo = BehaviorAnalyseVo()
    var faceAnalyseVo = FaceAnalyseVo()


    /**
     * Every nested chart wrapper and bean is created at construction, so the sections can be read
     * before any data is assigned.
     */
    class BasicPropertyVo {
        var pieChartSex = PieChartWrap()
        var pieChartUserType = PieChartWrap()
        var cmbinedChartSex = CombinedChartWrap()
        var sex = SexBean()
        var ageAndSex = AgeAndSex()
        var userType=UserType()

        class UserType{
            var whiteListCount=0
            var blackListCount=0
            var vipListCount=0
            var commonListCount=0
            var strangerListCount=0
            // Sum of all list counts, or 0 while the stored value is 0
            var userTypeSun=0
            get() {
                // The stored field acts only as a switch. After any nonzero assignment, such as 1,
                // with counts 2, 0, 1, 3 and 4, the getter returns 10 and ignores the assigned
                // value.
                return if(field==0){
                    0
                }else{
                    whiteListCount+blackListCount+vipListCount+commonListCount+strangerListCount
                }

            }


        }

        class SexBean {
            var manNumber = 0
            var manRatio = 0
            var womanNumber = 0
            var womanRaion = 0
        }

        class AgeAndSex {
            /**
             * xaxisList : []
             * yaxisList : []
             */
            var xaxisList: List<String> = ArrayList()
            var yaxisList: List<yAxisListBean> = ArrayList()

            /**
             * Each y-axis entry holds one woman count and one man count, both defaulting to 0.
             */
            class yAxisListBean {
                var womanNumber = 0
                var manNumber = 0
            }
        }

    }

}
