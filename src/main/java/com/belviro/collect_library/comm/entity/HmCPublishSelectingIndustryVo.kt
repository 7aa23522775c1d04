package com.belviro.collect_library.comm.entity

/**
 * One step of the industry picker: the breadcrumb path of the industry picked so far
 * (currentSelectedIndustry) and the industries to choose from at this level
 * (selectingChildIndustries).
 */
class HmCPublishSelectingIndustryVo(
    var currentSelectedIndustry: List<HmCIndustryChildBean>,
    var selectingChildIndustries: List<HmCIndustryChildBean>
)
