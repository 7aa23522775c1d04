/*
 * Flattens a post into the ordered display items a feed adapter shows: the post itself, an
 * operation row for praising and commenting, then a praises row and a comments row only when those
 * lists are non-empty. getVos concatenates these groups for several posts in input order, so each
 * post's items sit together.
 */
package com.belviro.android.circle.utils;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.vo.CommentVo;
import com.belviro.android.circle.vo.PraisesVo;
import com.belviro.android.circle.vo.PraseAndCommentOperationVo;
import com.belviro.android.circle.vo.SuperCircleVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 获取CircleEntity关联的其他列表数据
 */
public class CircleVoUtils {


    public static List<SuperCircleVo> getVo(CircleEntity circleEntity) {
        List<SuperCircleVo> data = new ArrayList<>();
        data.add(circleEntity);//文字，图片，视频
        // Decides whether the operation row starts selected and whether the user's own praise net
        // id is recorded on it.
        boolean whetherPraises = PraiseUtils.whetherPraises(circleEntity.getPraiseCircleEntities());
        PraseAndCommentOperationVo praseAndCommentOperationVo = new PraseAndCommentOperationVo(whetherPraises, circleEntity.getCircleUserName());
        praseAndCommentOperationVo.setLocalCircleId(circleEntity.getId());
        praseAndCommentOperationVo.setSubjectId(circleEntity.getCircleNetId());
        if (whetherPraises) {
            praseAndCommentOperationVo.setPraseId(PraiseUtils.getMyPraise(circleEntity.getPraiseCircleEntities()).getCirclePraiseNetId());
        }
        data.add(praseAndCommentOperationVo);
        // Null and empty lists are treated alike, so a post yields two to four items; a post with
        // praises but no comments gives post, operation row, praises row.
        if (circleEntity.getPraiseCircleEntities() != null && !circleEntity.getPraiseCircleEntities().isEmpty()) {
            PraisesVo praisesVo = new PraisesVo(circleEntity.getId(), circleEntity.getCircleNetId(), circleEntity.getPraiseCircleEntities());
            data.add(praisesVo);//点赞显示
        }
        if (circleEntity.getCommentCircleEntities() != null && !circleEntity.getCommentCircleEntities().isEmpty()) {
            CommentVo commentVo = new CommentVo(circleEntity.getId(), circleEntity.getCircleNetId(), circleEntity.getCommentCircleEntities());
            data.add(commentVo);//评论显示
        }
        return data;
    }

    public static List<SuperCircleVo> getVos(List<CircleEntity> netCircles) {
        List<SuperCircleVo> superCircleVos = new ArrayList<>();
        // netCircles must not be null; each post's group is appended in the list's order.
        for (CircleEntity circleEntity : netCircles) {
            superCircleVos.addAll(getVo(circleEntity));
        }
        return superCircleVos;
    }


}
