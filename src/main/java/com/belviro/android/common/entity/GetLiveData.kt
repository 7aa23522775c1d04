package com.belviro.android.common.entity

class GetLiveData {
    /**
     * id : 1126205dc79bf2238142129aa2069b9b39f223f5
     * liveUuid : e7d75e8826fb3956daf61e2a4eace4578a854d8f_1731047845008_2
     * liveName : 测试使用
     * liveIntroduce : 测试
     * liveType : 1
     */
    var id: String = ""
    var liveUuid: String = ""
    var liveName: String = ""
    var liveIntroduce : String = ""
    /**
     * Not in the sample above. It stays empty when the response omits it.
     */
    var livePassword : String = ""
    var liveType : String = ""

}
