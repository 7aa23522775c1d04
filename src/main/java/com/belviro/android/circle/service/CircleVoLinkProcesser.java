/*
 * Binds a shared-link card, with its title and thumbnail, for a circle post and sends a tap to the
 * matching screen. The tap handler tries each route in order: the live-share URL prefix, the
 * SystemNoticeUrlTools news and system handlers, the app's own invitation page, and finally
 * CircleWebActivity with the card's URL, title and picture.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.LinksCircleEntity;
import com.belviro.android.circle.ui.CircleWebActivity;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.live.LiveShareActivity;
import com.belviro.android.news.activity.ShareWebviewActivity;

/**
 * 链接类型的处理
 * **/
@CircleVoAnnotation(circleType = EnumLocalCircleVoType.LINK)
public class CircleVoLinkProcesser extends AbstarctCircleProcessor{
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter, Context content) {
        // The key is the hashCode of "LINK"; the content parameter is not used.
        adapter.addItemType(EnumLocalCircleVoType.LINK.name().hashCode(), R.layout.circle_vo_link_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, SuperCircleVo circleVo) {
        final LinksCircleEntity linksCircleEntity=(LinksCircleEntity)circleVo;
        final String title=linksCircleEntity.getCicleLinksTitle();
        helper.setText(R.id.website_title,title);
        ImageView imageView=helper.getView(R.id.website_image);
        final String pic=linksCircleEntity.getCircleLinksPic();
        GlideImageUtils.loadImage(context,pic,imageView);
        // Captured at bind time and used by the later branches. The first branches instead read
        // the URL from the entity when tapped.
        final String url=linksCircleEntity.getCircleLinksUrl();
        View linkView=helper.getView(R.id.vo_circle_view);
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // URLs under the live-share prefix open the live share screen. Otherwise the three
                // SystemNoticeUrlTools checks run with short-circuit OR: the first that returns
                // true has handled the link, and the branch body is empty.
                if(linksCircleEntity.getCircleLinksUrl().startsWith("http://share.example/live/h5/")){
                    // Removing the prefix leaves the rest of the URL as the live id: the prefix
                    // followed by 123 gives 123.
                    String id = linksCircleEntity.getCircleLinksUrl().replace("http://share.example/live/h5/", "");
                    //跳转直播分享界面
                    LiveShareActivity.start(context, id);
                } else if(SystemNoticeUrlTools.checkBigNewsdetailLinkUrl(context,
                        linksCircleEntity.getCircleLinksUrl(), linksCircleEntity.getCicleLinksTitle(),linksCircleEntity.getCicleLinksTitle(),linksCircleEntity.getCircleLinksPic())
                        ||SystemNoticeUrlTools.checkNewsdetailLinkUrl(context,
                        linksCircleEntity.getCircleLinksUrl(), linksCircleEntity.getCicleLinksTitle(),linksCircleEntity.getCicleLinksTitle(),linksCircleEntity.getCircleLinksPic())
                        ||SystemNoticeUrlTools.openSystemUrl(context,url,true,true,
                        "mall_friend_circle_share",false)){

                }else if(UrlTools.isOwnInvitationPage(url)){
                    // 跳转到分享界面
                    Intent intent = new Intent(context,
                            ShareWebviewActivity.class);
                    // 参数处理
                    String shareUrl = UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), url);
                    // The share page receives the URL with the login ticket key appended as the
                    // SSOID parameter.
                    intent.putExtra("url", shareUrl);
                    context.startActivity(intent);
                }else {
                    // Fallback for any other URL: an in-app web view given the card's title and
                    // picture.
                    CircleWebActivity.start(context, url, title, pic);
                }
            }
        });
        // The parts of the post shared with other types are bound after the card.
        loadCommon(context,adapter,helper,circleVo);
    }
}
