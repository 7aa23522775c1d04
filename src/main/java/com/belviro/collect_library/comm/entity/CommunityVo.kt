package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import java.io.Serializable

/**
 * A residential community (estate) of the special-device screens as the set-estate form edits it:
 * its name, the department in charge, the contact and the contact's phone. id is null for a new
 * community and the server's id when one is edited.
 */
class CommunityVo : BaseObservable(), Serializable {
    var id: Int? = null

    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var department: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.department)
        }

    @get:Bindable
    var contact: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.contact)
        }

    @get:Bindable
    var phone: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
}
