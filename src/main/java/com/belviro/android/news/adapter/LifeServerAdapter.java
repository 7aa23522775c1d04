/*
 * Shows a grid of life-service icons from one layout. Each item's ivFlag chooses a selector
 * drawable for its background, and tapping the icon opens the item's link with ACTION_VIEW.
 */
package com.belviro.android.news.adapter;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.news.entity.LifeServiceVo;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LifeServerAdapter extends BaseQuickAdapter<LifeServiceVo, BaseViewHolder> {


    public LifeServerAdapter(List<LifeServiceVo> list) {
        super(R.layout.life_server_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeServiceVo item) {
        setImage(helper, item);
    }

    private void setImage(BaseViewHolder helper, final LifeServiceVo lifeServiceVo) {
        ImageView imageView = helper.getView(R.id.life_item_iv);

        // Flags 0 to 17 each pick one selector. Any other value sets no background, so a recycled
        // view keeps whatever background it had before.
        switch (lifeServiceVo.getIvFlag()) {
            case 0: //话费充值
                imageView.setBackgroundResource(R.drawable.phone_cost_selector);
                break;
            case 1: //火车票预订
                imageView.setBackgroundResource(R.drawable.train_tickets_selector);
                break;
            case 2: //机票
                imageView.setBackgroundResource(R.drawable.plane_ticket_selector);
                break;
            case 3: //电影票
                imageView.setBackgroundResource(R.drawable.cinema_ticket_selector);
                break;
            case 4: //限行查询
                imageView.setBackgroundResource(R.drawable.limit_row_selector);
                break;
            case 5: //手机号归属地查询
                imageView.setBackgroundResource(R.drawable.phones_selector);
                break;
            case 6: //天气预报
                imageView.setBackgroundResource(R.drawable.weather_selector);
                break;
            case 7: //成语接龙
                imageView.setBackgroundResource(R.drawable.idiom_selector);
                break;
            case 8: //邮编
                imageView.setBackgroundResource(R.drawable.zip_code_selector);
                break;
            case 9: //车牌
                imageView.setBackgroundResource(R.drawable.vehicle_selector);
                break;
            case 10: //驾照
                imageView.setBackgroundResource(R.drawable.driving_license_selector);
                break;
            case 11: //笑话
                imageView.setBackgroundResource(R.drawable.joke_selector);
                break;
            case 12: //企业
                imageView.setBackgroundResource(R.drawable.enterprise_selector);
                break;
            case 13: //ip查询
                imageView.setBackgroundResource(R.drawable.ip_selector);
                break;
            case 14: //菜谱
                imageView.setBackgroundResource(R.drawable.menus_selector);
                break;
            case 15: //万年历
                imageView.setBackgroundResource(R.drawable.perpetual_calendar_selector);
                break;
            case 16: //运势
                imageView.setBackgroundResource(R.drawable.fortune_selector);
                break;
            case 17: //星座
                imageView.setBackgroundResource(R.drawable.constellation_selector);
                break;
            default:
                break;
        }

        // A new listener is attached on each bind. It holds this bind's lifeServiceVo, so a
        // recycled view opens the link of the item bound last.
        RxViewUtils.aviodDoubleClick(imageView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Uri.parse turns the link into a view intent. If no installed app can handle it,
                // startActivity throws ActivityNotFoundException.
                Intent wbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(lifeServiceVo.getLink()));
                mContext.startActivity(wbIntent);
            }
        });
    }
}
