/*
 * Model for a confirm/input dialog. title, editHint, checkEdit and rightText are all computed from
 * type in their getters, and the stored fields are never read. Setters notify their BR id, but
 * assigning type notifies nothing. After changing type, bound views show the new text only after a
 * notify or a rebind.
 */
package com.belviro.collect_library.oa_system.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR

class DetailDialogVo: BaseObservable() {
    /**
     * Selects every text and the edit flag below. Values with no matching branch get the fallback
     * in each getter.
     */
    var type=0  // 1为驳回   3为暂停

    @Bindable
    var title=""  //标题

        get() {
            var string=""
            when(type){
                1,17->{
                    string= "驳回原因"
                }
                2->{
                    string= "驳回原因"
                }
                3->{
                    string= "您是否要暂停该任务？"
                }
                4->{
                    string= "驳回原因"
                }
                6->{
                    string= "您是否要撤销任务？"
                }
                5->{
                    string= "暂停原因"
                }
                7->{
                    string= "您是否要同意暂停？"
                }
                8->{
                    string= "您是否确认完成任务?"
                }
                9->{
                    string= "您是否要开始任务？"
                }
                10->{
                    string= "您是否要完成任务？"
                }
                11->{
                    string= "您是否要继续任务？"
                }
                12->{
                    string= "您是否要撤销项目？"
                }
                13->{
                    string= "您是否确认完成项目?"
                }
                14->{
                    string= "您是否要接受项目?"
                }
                15->{
                    string= "您是否要完成项目"
                }
                16->{
                    string= "您是否要结束项目"
                }

            }

            return string
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @Bindable
     var editHint="" //提示

        get() {
            var string=""
            when(type){
                1,2,4,17->{
                    string= "请输入驳回原因"
                }
                5->{
                    string= "请输入暂停原因"
                }

            }
            return string
        }
        set(value) {
            field = value
        notifyPropertyChanged(BR.editHint)
    }

    @Bindable
    var checkEdit=false //是否可以编辑

        get() {
            return type == 1 || type == 2 || type == 4 ||type == 5||type == 17
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkEdit)
        }

    @Bindable
     var rightText="" //右侧按钮

        get() {
            return when (type) {
                1, 2,17 -> {
                    "提交"
                }
                3 -> {
                    "暂停"
                }
                4 -> {
                    "提交"
                }
                else -> {
                    "确认"
                }
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.rightText)
        }

}
