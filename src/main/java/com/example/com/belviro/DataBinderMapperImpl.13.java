package com.example.com.belviro;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper whose nested lookup turns numeric binding ids back into property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps numeric binding ids to their property names.
    private static class InnerBrLookup {
        /**
         * Initial capacity 575 covers ids 0 to 574 without regrowing. SparseArray still grows if
         * more keys are put, and get returns null for an id that was never put.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(575);

        /**
         * Puts ids 500 to 574 as one contiguous block, each paired with one property name.
         */
        private static void internalPopulateBRLookup1() {
            // Keys go in ascending order. SparseArray keeps its keys sorted, so each put lands at
            // the end and nothing is shifted. Putting an id that is already present replaces its
            // name rather than adding a second entry.
            sKeys.put(500, "susIllegalContentDesc");
            sKeys.put(501, "tabClick");
            sKeys.put(502, "taskNumber");
            sKeys.put(503, "taskNumberFalg");
            sKeys.put(504, "terminatorIdFalg");
            sKeys.put(505, "tiDetailVo");
            sKeys.put(506, "time1");
            sKeys.put(507, "time2");
            sKeys.put(508, "time3");
            sKeys.put(509, "time4");
            sKeys.put(510, "timeLength");
            sKeys.put(511, "tipStr");
            sKeys.put(512, "title");
            sKeys.put(513, "topic");
            sKeys.put(514, "toreportCode");
            sKeys.put(515, "toreportCompany");
            sKeys.put(516, "toreportContent");
            sKeys.put(517, "toreportPhone");
            sKeys.put(518, "toreportUrl");
            sKeys.put(519, "touchingId");
            sKeys.put(520, "trade");
            sKeys.put(521, "tradeLayer");
            sKeys.put(522, "tradeName");
            sKeys.put(523, "transaction");
            sKeys.put(524, "transactionType");
            sKeys.put(525, "tsCheck");
            sKeys.put(526, "tsCommunityId");
            sKeys.put(527, "tsCommunityName");
            sKeys.put(528, "type");
            sKeys.put(529, "typeCode");
            sKeys.put(530, "typeLayers");
            sKeys.put(531, "typeName");
            sKeys.put(532, "typeNames");
            sKeys.put(533, "typePath");
            sKeys.put(534, "typeTestOrgName");
            sKeys.put(535, "unNormalReason");
            sKeys.put(536, "unifiedCreditCode");
            sKeys.put(537, "updataControl");
            sKeys.put(538, "updateType");
            sKeys.put(539, "useAddr");
            sKeys.put(540, "useAddress");
            sKeys.put(541, "useCertificateNo");
            sKeys.put(542, "useDate");
            sKeys.put(543, "useDetailAddress");
            sKeys.put(544, "useOrgAddr");
            sKeys.put(545, "useOrgMobilePhone");
            sKeys.put(546, "useOrgName");
            sKeys.put(547, "useOrgPostCode");
            sKeys.put(548, "useOrgTelephone");
            sKeys.put(549, "useOrgUsci");
            sKeys.put(550, "useState");
            sKeys.put(551, "useStateStr");
            sKeys.put(552, "usefulLife");
            sKeys.put(553, "userClickLisenter");
            sKeys.put(554, "userDto");
            sKeys.put(555, "userName");
            sKeys.put(556, "vaccineDate");
            sKeys.put(557, "vaccineFactory");
            sKeys.put(558, "vaccineTimes");
            sKeys.put(559, "vaccineTimesShow");
            sKeys.put(560, "value1");
            sKeys.put(561, "value2");
            sKeys.put(562, "value3");
            sKeys.put(563, "value4");
            sKeys.put(564, "variety");
            sKeys.put(565, "vencConfBean");
            sKeys.put(566, "view");
            sKeys.put(567, "water1");
            sKeys.put(568, "water2");
            sKeys.put(569, "water3");
            sKeys.put(570, "water4");
            sKeys.put(571, "waterVo");
            sKeys.put(572, "whetherClick");
            sKeys.put(573, "whetherManager");
            sKeys.put(574, "writeState");
        }
    }
}
