/*
 * Lists display templates with a name, a cover and a selected mark, and tracks one selection by
 * position. Selection lives both in each item's ifSelected flag and in lastSelectedPos, and
 * setSelected keeps the two aligned by toggling the previous item off. When no list item is
 * selected, getSelectedTemplate returns the custom template built by updateCustomBg, or null if
 * none was built.
 */
package com.belviro.android.chci.release;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.chci.release.vo.TemplateVo;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

public class TemplateAdapter extends BaseQuickAdapter<TemplateVo, BaseViewHolder> {

  /**
   * -1 means no list item is selected.
   */
  private int lastSelectedPos = -1;
  private TemplateVo mCustomTempVo;

  public TemplateAdapter() {
    super(R.layout.pop_template_item, null);
  }

  @Override
  protected void convert(BaseViewHolder helper, TemplateVo item) {

    helper.setText(R.id.tv_name, item.getStyleName());
    ImageView ivCover = helper.getView(R.id.iv_cover);
    // Style -1 marks the custom template, which shows a fixed local background instead of loading
    // its picture.
    if (item.getStyleNum() == -1) {
      ivCover.setBackgroundResource(R.mipmap.img_template_bg);
    } else {
      GlideImageUtils.loadImage(mContext, item.getStylePic(), ivCover);
    }
    helper.setVisible(R.id.iv_selected, item.ifSelected());
  }

  public void setSelected(TemplateVo item, int pos) {
    // Toggles the previous item's flag and redraws it; e.g. moving from position 2 to 5 flips item
    // 2 off and item 5 on.
    if(lastSelectedPos != -1 ) {
      TemplateVo lastSelectedItem = getData().get(lastSelectedPos);
      lastSelectedItem.setIfSelected(!lastSelectedItem.ifSelected());
      notifyItemChanged(lastSelectedPos);
    }
    item.setIfSelected(!item.ifSelected());
    notifyItemChanged(pos);
    lastSelectedPos = pos;
  }

  public void firstSelect(TemplateVo item, int pos) {
    // Sets the flag outright instead of toggling, and does not clear any earlier selection.
    item.setIfSelected(true);
    notifyItemChanged(pos);
    lastSelectedPos = pos;
  }

  public TemplateVo getSelectedTemplate() {
    if(lastSelectedPos != -1) {
      return getData().get(lastSelectedPos);
    } else {
      return mCustomTempVo;
    }
  }

  public void updateCustomBg(String customUrl) {
    // Each upload replaces the custom template and deselects the list item, so getSelectedTemplate
    // then returns the custom one.
    mCustomTempVo = new TemplateVo();
    mCustomTempVo.setStyleNum(-1);
    mCustomTempVo.setStylePic(customUrl);
    if (lastSelectedPos == -1) {
      return;
    }
    TemplateVo lastSelectedItem = getData().get(lastSelectedPos);
    lastSelectedItem.setIfSelected(!lastSelectedItem.ifSelected());
    notifyItemChanged(lastSelectedPos);
    lastSelectedPos = -1;
  }

  public int getLastSelectedPos() {
    return lastSelectedPos;
  }

  public void setLastSelectedPos(int lastSelectedPos) {
    // Sets the index without touching any item's flag, so the caller must keep the two consistent.
    this.lastSelectedPos = lastSelectedPos;
  }
}
