package com.belviro.android.bigbusinesscircle;

import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.CircleMarkerVo;
import com.belviro.android.bigbusinesscircle.vo.Member;

import java.util.List;

/**
 * EventBus events of the big business circle.
 */
public class BCEvent {

    /** A circle was created (ifCreate) or edited. */
    public static class OnCreateCircleSuccess {
        private boolean ifCreate;
        private BCNewCircle bcNewCircle;

        public OnCreateCircleSuccess(boolean ifCreate, BCNewCircle bcNewCircle) {
            this.ifCreate = ifCreate;
            this.bcNewCircle = bcNewCircle;
        }

        public boolean isIfCreate() {
            return ifCreate;
        }
    }

    /** The current page changed: lists reload. */
    public static class OnChangePageEvent {
    }

    /** The circle home data was loaded again. */
    public static class BcHomeEvent {
    }

    /** A join request was agreed to. */
    public static class AgreeCircle {
    }

    /** A cloud terminal was opened. */
    public static class OnOpenTerminalSuccessEvent {
    }

    /** Markers of one type (CircleMarkerVo.MARK_TYPE_OF_UP / DOWN) were added and removed. */
    public static class OnAddNewMarkerEvent {
        private int markType;
        private List<CircleMarkerVo> newMarkers;
        private List<CircleMarkerVo> removeMarkersVos;

        public OnAddNewMarkerEvent(int markType, List<CircleMarkerVo> newMarkers, List<CircleMarkerVo> removeMarkersVos) {
            this.markType = markType;
            this.newMarkers = newMarkers;
            this.removeMarkersVos = removeMarkersVos;
        }

        public int getMarkType() {
            return markType;
        }

        public List<CircleMarkerVo> getNewMarkers() {
            return newMarkers;
        }

        public List<CircleMarkerVo> getRemoveMarkersVos() {
            return removeMarkersVos;
        }
    }

    /** A member was exempted from (or put back under) review. */
    public static class MemberExempt {
        public Member member;
        public boolean isExempt;

        public MemberExempt(Member member, boolean isExempt) {
            this.member = member;
            this.isExempt = isExempt;
        }
    }

    public static class RemoveMember {
        public Member member;

        public RemoveMember(Member member) {
            this.member = member;
        }
    }

    /** A post under review was refused or agreed to. */
    public static class RefuseOrAgree {
        public boolean refuseAgree;
        public Integer subjectId;
        public int position;

        public RefuseOrAgree(boolean refuseAgree, Integer subjectId, int position) {
            this.refuseAgree = refuseAgree;
            this.subjectId = subjectId;
            this.position = position;
        }
    }

    /** Whether the list in edit mode has data, for the delete button's look. */
    public static class EditValue {
        public boolean haveData;

        public EditValue(boolean haveData) {
            this.haveData = haveData;
        }
    }

    /** Edit mode switched on. */
    public static class ShowEdit {
    }

    /** Check boxes shown or hidden. */
    public static class ShowDelete {
        public boolean isShowBox;

        public ShowDelete(boolean isShowBox) {
            this.isShowBox = isShowBox;
        }
    }

    /** The checked rows are to be deleted. */
    public static class DeleteData {
    }
}
