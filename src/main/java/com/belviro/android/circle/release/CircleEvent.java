package com.belviro.android.circle.release;

import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.network.entity.FCComment;
import com.belviro.android.circle.network.entity.FCLike;

import java.util.List;

/**
 * EventBus events of the circle module: releases, pushes from others, comments and likes.
 */
public class CircleEvent {

    /** A circle of the logged-in user was saved or released. */
    public static class OnReleaseSuccessEvent {
        public CircleEntity mCircleEntity;

        public OnReleaseSuccessEvent(CircleEntity circleEntity) {
            this.mCircleEntity = circleEntity;
        }
    }

    /** The local circles of one relation type were loaded. */
    public static class OnAddAllEvent {
        public List<CircleEntity> mCircleEntitys;
        public Integer relationType;
        public List<BCNewCircle> bcNewCircles;

        public OnAddAllEvent(List<CircleEntity> circleEntitys, Integer relationType, List<BCNewCircle> bcNewCircles) {
            this.mCircleEntitys = circleEntitys;
            this.relationType = relationType;
            this.bcNewCircles = bcNewCircles;
        }
    }

    /** A circle was deleted. */
    public static class OnDeleteCircle {
        public CircleEntity circleEntity;

        public OnDeleteCircle(CircleEntity circleEntity) {
            this.circleEntity = circleEntity;
        }
    }

    /** Another user's circle arrived by push. */
    public static class OnOtherAddEvent {
        public CircleEntity mCircleEntity;

        public OnOtherAddEvent(CircleEntity circleEntity) {
            this.mCircleEntity = circleEntity;
        }
    }

    /** Another user's circle was changed. */
    public static class OnOtherUpdateEvent {
        public CircleEntity mCircleEntity;

        public OnOtherUpdateEvent(CircleEntity circleEntity) {
            this.mCircleEntity = circleEntity;
        }
    }

    /** Another user's circle was deleted. */
    public static class OnOtherDeleteEvent {
        public CircleEntity mCircleEntity;

        public OnOtherDeleteEvent(CircleEntity circleEntity) {
            this.mCircleEntity = circleEntity;
        }
    }

    public static class OnComment {
        public FCComment fcComment;

        public OnComment(FCComment fcComment) {
            this.fcComment = fcComment;
        }
    }

    public static class OnDeletComment {
        public CommentCircleEntity commentCircleEntity;

        public OnDeletComment(CommentCircleEntity commentCircleEntity) {
            this.commentCircleEntity = commentCircleEntity;
        }
    }

    public static class OnPrasie {
        public FCLike fcLike;

        public OnPrasie(FCLike fcLike) {
            this.fcLike = fcLike;
        }
    }

    public static class OnCancelPrasie {
        public PraiseCircleEntity praiseCircleEntity;

        public OnCancelPrasie(PraiseCircleEntity praiseCircleEntity) {
            this.praiseCircleEntity = praiseCircleEntity;
        }
    }
}
