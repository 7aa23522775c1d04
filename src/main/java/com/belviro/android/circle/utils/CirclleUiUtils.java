/*
 * Edits a feed adapter's flat item list in place when comments, praises or whole posts change,
 * instead of rebuilding the feed. Each post's items sit together in the order CircleVoUtils.getVo
 * produces, and rows are found by network circle id plus type name, by local circle id, or through
 * CircleVoContext.getVoIndex. Adding a comment or praise creates the missing row next to its post;
 * removing the last one drops the row. Praise changes by the logged-in user also toggle the post's
 * operation row. updateSuperCircleVo replaces an item where found and otherwise inserts it at the
 * top.
 */
package com.belviro.android.circle.utils;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.android.circle.CircleVoContext;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.vo.CommentVo;
import com.belviro.android.circle.vo.PraisesVo;
import com.belviro.android.circle.vo.PraseAndCommentOperationVo;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.common.activity.NewApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public enum CirclleUiUtils {
    /**
     * Single enum constant used as the shared instance.
     */
    INSTANCE;


    /**
     * Offsets from the post's content item: operation row at +1, praises row at +2, and comments
     * row at +3 when a praises row exists, otherwise +2.
     */
    private int commentIndex = 3;
    private int praseIndex = 2;

    /**
     * Linear scan returning the first item whose subject id and type string both match; null when
     * either argument is missing or nothing matches.
     */
    public SuperCircleVo getSuperCircleVoByNetCircleIdAndType(BaseQuickAdapter adapter, Integer circleNetId,String type){
        if(circleNetId == null|| TextUtils.isEmpty(type)){
            return null;
        }
        List<SuperCircleVo> data = adapter.getData();
        for (SuperCircleVo superCircleVo : data) {
            if(circleNetId.equals(superCircleVo.getSubjectId())&&type.equals(superCircleVo.getType())){
                return superCircleVo;
            }
        }
        return null;
    }

    /**
     * Collects every item belonging to one post by local id; an empty list when the id is null or
     * nothing matches.
     */
    public List<SuperCircleVo> getSuperCircleVosByLocalCircleId(BaseQuickAdapter adapter, Integer localCircleId){
        List<SuperCircleVo> s = new ArrayList<>();
        if(localCircleId == null){
            return s;
        }
        List<SuperCircleVo> data = adapter.getData();
        for (SuperCircleVo superCircleVo : data) {
            if(localCircleId.equals(superCircleVo.getLocalCircleId())){
                s.add(superCircleVo);
            }
        }
        return s;
    }

    /**
     * 修改评论UI
     */
    public void doAddCommentUI(BaseQuickAdapter adapter, CommentCircleEntity nowCommentCircleEntity){
        // When the post has no comments row yet, one is created beside it; null results, for an
        // unknown post or post not in the list, abort silently.
        SuperCircleVo superCircleVo = getSuperCircleVoByNetCircleIdAndType(adapter, nowCommentCircleEntity.getCircleNetId(), EnumLocalCircleVoType.COMMENT.name());
        if(superCircleVo == null){
            superCircleVo = addCommentCircleVo(adapter,nowCommentCircleEntity);
        }
        if(superCircleVo == null){
            return;
        }
        CommentVo commentVo = (CommentVo) superCircleVo;
        List<CommentCircleEntity> commentCircleEntities = commentVo.getCommentCircleEntities();
        if(commentCircleEntities == null){
            commentCircleEntities = new ArrayList<>();
            commentVo.setCommentCircleEntities(commentCircleEntities);
        }
        // Duplicates are detected by comment network id; the row is refreshed either way.
        if(!CommentUtils.getInstance().whetherComment(commentCircleEntities,nowCommentCircleEntity)){//不允许重复
            commentCircleEntities.add(nowCommentCircleEntity);
        }
        updateSuperCircleVo(adapter,commentVo);
    }

    /**
     * Position trace with the post at voIndex 5: index starts at 6, the operation row; if that is
     * the last item the row goes to 7, at the end; otherwise if item 7 is a PraisesVo the row goes
     * to 8, after the praises, else to 7.
     */
    private SuperCircleVo addCommentCircleVo(BaseQuickAdapter adapter, CommentCircleEntity nowCommentCircleEntity) {
        CircleEntity circleEntity = CircleEntityUtils.getInstance().getDataByNetId(nowCommentCircleEntity.getCircleNetId());
        if(circleEntity == null){
            return null;
        }
        Integer voIndex = CircleVoContext.INSTANCE.getVoIndex(adapter.getData(), circleEntity);//文字，图片，视频
        if(voIndex < 0){
            return null;
        }
        Integer index = voIndex + 1;
        if(adapter.getData().size()-1 == index){//没有点赞记录
            index += 1;
        }else{
            if(adapter.getData().get(index+1) instanceof PraisesVo){//有点赞记录
                index = voIndex + commentIndex;
            }else{
                index = voIndex + praseIndex;
            }
        }
        // The new row starts from the post's stored comment list; doAddCommentUI then appends the
        // new comment if it is not already there.
        CommentVo commentVo = new CommentVo(circleEntity.getId(), circleEntity.getCircleNetId(), circleEntity.getCommentCircleEntities());
        adapter.addData(index,commentVo);
        return commentVo;
    }

    /**
     * 修改评论UI
     */
    public void doRemoveCommentUI(BaseQuickAdapter adapter, CommentCircleEntity nowCommentCircleEntity){
        SuperCircleVo superCircleVo = getSuperCircleVoByNetCircleIdAndType(adapter, nowCommentCircleEntity.getCircleNetId(), EnumLocalCircleVoType.COMMENT.name());
        if(superCircleVo == null){
            return;
        }
        CommentVo commentVo = (CommentVo) superCircleVo;
        List<CommentCircleEntity> commentCircleEntities = commentVo.getCommentCircleEntities();
        if(commentCircleEntities == null || commentCircleEntities.isEmpty()){
            return;
        }
        // Matching goes through the list's remove, so it depends on CommentCircleEntity.equals; a
        // non-matching comment leaves the list unchanged and the row is only refreshed.
        commentCircleEntities.remove(nowCommentCircleEntity);
        // The emptied row is dropped so no blank comments block stays under the post.
        if(commentCircleEntities.isEmpty()){
            removeSuperCircleVo(adapter,superCircleVo);
        }else{
            updateSuperCircleVo(adapter,commentVo);
        }
    }

    /**
     *更新朋友圈显示数据UI
     */
    public void doUpdateCircleData(BaseQuickAdapter adapter, CircleEntity circleEntity){
        // Rebuilds the post's items via getVo and lays them over the old ones from the post's
        // position: an old item of the same class is replaced, otherwise the new one is inserted,
        // and positions past the original end are appended. Any old items still carrying the
        // post's local id afterwards are removed. Example: old post, operation, praises, comments
        // become new post, operation, comments; the comments row is inserted before the old
        // praises, then the old praises and comments are removed.
        List data = adapter.getData();
        List<SuperCircleVo> vos = CircleVoUtils.getVo(circleEntity);
        if(data.isEmpty()||circleEntity.getCircleNetId() == null){//更换
            return;
        }
        // Found by equals against the list, so circleEntity must be the object, or an equal one,
        // shown as the content item.
        int indexOf = data.indexOf(circleEntity);
        if(indexOf<0){
            return;
        }
        int s = data.size();
        for (SuperCircleVo circleVo : vos) {
            if(indexOf > s-1){
                adapter.addData(indexOf,circleVo);
            }else{
                SuperCircleVo superCircleVo = (SuperCircleVo) data.get(indexOf);
                if(superCircleVo.getClass().equals(circleVo.getClass())){
                    adapter.setData(indexOf,circleVo);
                }else{
                    adapter.addData(indexOf,circleVo);
                }
            }
            indexOf += 1;
        }
        // Re-reads the list size each turn, as every removal shifts the next item into indexOf.
        while(indexOf < data.size() && circleEntity.getId().equals(((SuperCircleVo) data.get(indexOf)).getLocalCircleId())){
            adapter.remove(indexOf);
        }
    }

    /**
     * 添加一天朋友圈，供外界使用
     */
    public void doAddCircleData(BaseQuickAdapter adapter, CircleEntity addCircleEntity){
        // An empty list or a post without network id puts the whole group at the top in getVo
        // order.
        List<SuperCircleVo> data = adapter.getData();
        List<SuperCircleVo> superCircleVos = CircleVoUtils.getVo(addCircleEntity);
        if(data.isEmpty()||addCircleEntity.getCircleNetId() == null){//添加到顶部
            adapter.addData(0, superCircleVos);
            return;
        }
        // Each item is replaced if present or inserted at position 0; reversing keeps the original
        // order, e.g. [post, operation] becomes [operation, post], and inserting operation then
        // post at 0 yields post, operation.
        Collections.reverse(superCircleVos);//顶部显示的时候，需要倒序
        for (SuperCircleVo superCircleVo : superCircleVos) {
            updateSuperCircleVo(adapter,superCircleVo);
        }
    }

    /**
     * 删除一天朋友圈
     */
    public void doRemoveCircle(BaseQuickAdapter tBaseQuickAdapter, CircleEntity removeCircleEntity) {
        // A null post does nothing; items are matched by local circle id.
        if(removeCircleEntity == null){
            return;
        }
        List<SuperCircleVo> data = tBaseQuickAdapter.getData();
        Iterator<SuperCircleVo> iterator = data.iterator();
        List<Integer> removeIndex = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SuperCircleVo next = iterator.next();
            if(next.getLocalCircleId().equals(removeCircleEntity.getId())){
                removeIndex.add(i);
            }
        }

        // Indices were collected in ascending order and each removal shifts later items down one,
        // so the count already removed is subtracted: indices 4, 5, 6 become remove(4) three
        // times.
        Integer incr = 0;
        for (Integer index : removeIndex) {
            tBaseQuickAdapter.remove(index-incr);
            incr += 1;
        }
    }

    /**
     * 执行取消点赞，需要先判断当前登录，关联
     */
    public void doCancelPraise(BaseQuickAdapter adapter, PraiseCircleEntity nowPraiseCircleId) {
        // Runs only when a non-empty praises row exists for the post; removing the last praise
        // drops the row, and the operation row toggle follows in both cases.
        SuperCircleVo superCircleVo = getSuperCircleVoByNetCircleIdAndType(adapter, nowPraiseCircleId.getCircleNetId(), EnumLocalCircleVoType.PRASIE.name());
        if(superCircleVo == null){
            return;
        }
        PraisesVo praisesVo = (PraisesVo) superCircleVo;
        List<PraiseCircleEntity> praiseCircleEntities = praisesVo.getPraiseCircleEntities();
        if(praiseCircleEntities == null || praiseCircleEntities.isEmpty()){
            return;
        }
        praiseCircleEntities.remove(nowPraiseCircleId);
        if(praiseCircleEntities.isEmpty()){
            removeSuperCircleVo(adapter,superCircleVo);
        }else{
            updateSuperCircleVo(adapter,superCircleVo);
        }
        doChangePrasieAndCommentOpration(adapter,nowPraiseCircleId);
    }

    /**
     * 执行点赞，需要先判断当前登录，关联
     */
    public void doPraise(BaseQuickAdapter adapter, PraiseCircleEntity nowPraiseCircleEntity) {
        SuperCircleVo superCircleVo = getSuperCircleVoByNetCircleIdAndType(adapter, nowPraiseCircleEntity.getCircleNetId(), EnumLocalCircleVoType.PRASIE.name());
        if(superCircleVo == null){
            superCircleVo = addPraiseVo(adapter, nowPraiseCircleEntity);
        }
        if(superCircleVo == null){
            return;
        }
        PraisesVo praisesVo = (PraisesVo) superCircleVo;
        List<PraiseCircleEntity> praiseCircleEntities = praisesVo.getPraiseCircleEntities();
        if(praiseCircleEntities == null){
            praiseCircleEntities = new ArrayList<>();
            praisesVo.setPraiseCircleEntities(praiseCircleEntities);
        }
        // Praises already in the list are not added again, but the row is still refreshed; the
        // operation row is toggled only for a praise that was not listed yet.
        boolean whetherPraises = PraiseUtils.isPraises(praiseCircleEntities,nowPraiseCircleEntity);
        if(!whetherPraises){
            praiseCircleEntities.add(nowPraiseCircleEntity);
        }
        updateSuperCircleVo(adapter,superCircleVo);
        if(!whetherPraises){
            doChangePrasieAndCommentOpration(adapter,nowPraiseCircleEntity);
        }
    }

    /**
     * Puts the praises row at voIndex + 2, right after the operation row, clamped to the list
     * size: with voIndex 5 in a list of 6 items, 7 becomes 6, an append.
     */
    private SuperCircleVo addPraiseVo(BaseQuickAdapter adapter, PraiseCircleEntity nowPraiseCircleEntity) {
        CircleEntity circleEntity = CircleEntityUtils.getInstance().getDataByNetId(nowPraiseCircleEntity.getCircleNetId());
        if(circleEntity == null){
            return null;
        }
        Integer voIndex = CircleVoContext.INSTANCE.getVoIndex(adapter.getData(), circleEntity);//文字，图片，视频
        if(voIndex < 0){
            return null;
        }
        int index = voIndex+ praseIndex;
        if(adapter.getData().size() -1 < index){
            index =  adapter.getData().size();
        }
        // Starts from the post's stored praise list; doPraise then adds the new praise unless
        // isPraises finds it.
        PraisesVo praisesVo = new PraisesVo(circleEntity.getId(), circleEntity.getCircleNetId(), circleEntity.getPraiseCircleEntities());
        adapter.addData(index, praisesVo);
        return praisesVo;
    }

    /**
     * Acts only for praises by the logged-in user, then flips the selected state and sets or
     * clears the praise id; because it flips rather than sets, each real praise change must call
     * it exactly once, as doPraise does only for a new praise.
     */
    public void doChangePrasieAndCommentOpration(BaseQuickAdapter adapter, PraiseCircleEntity nowPraiseCircleEntity){
        if(!nowPraiseCircleEntity.getCirclePraiseUserName().equals(NewApplication.instance.getLoginUserName())){
            return;
        }
        SuperCircleVo superCircleVo = getSuperCircleVoByNetCircleIdAndType(adapter, nowPraiseCircleEntity.getCircleNetId(), EnumLocalCircleVoType.PRASIEANDCOMMENT.name());
        if(superCircleVo == null){
            return;
        }
        PraseAndCommentOperationVo praseAndCommentOperationVo = (PraseAndCommentOperationVo) superCircleVo;
        if(praseAndCommentOperationVo.getSelected()){
            praseAndCommentOperationVo.setSelected(false);
            praseAndCommentOperationVo.setPraseId(null);
        }else{
            praseAndCommentOperationVo.setSelected(true);
            praseAndCommentOperationVo.setPraseId(nowPraiseCircleEntity.getCirclePraiseNetId());
        }
        updateSuperCircleVo(adapter,superCircleVo);
    }

    /**
     * Position comes from getVoIndex, so a found item is replaced in place and an unknown one is
     * inserted at the top.
     */
    public void updateSuperCircleVo(BaseQuickAdapter adapter, SuperCircleVo superCircleVo) {
        Integer voIndex = CircleVoContext.INSTANCE.getVoIndex(adapter.getData(), superCircleVo);
        if(voIndex > -1){
            adapter.setData(voIndex,superCircleVo);
        }else{
            adapter.addData(0,superCircleVo);
        }
    }

    /**
     * Does nothing when the item is not found.
     */
    public void removeSuperCircleVo(BaseQuickAdapter adapter, SuperCircleVo superCircleVo) {
        Integer voIndex = CircleVoContext.INSTANCE.getVoIndex(adapter.getData(), superCircleVo);
        if(voIndex > -1){
            adapter.remove(voIndex);
        }
    }


}
