/*
 * Builds an emoji panel from one ordered list of pages, pageEntities, which backs the ViewPager
 * adapter. Each page carries an integer type: 0 for the asset emoji grids, and higher numbers for
 * favorite grids added later. A row of dots shows the position within the current type only, and a
 * horizontal RecyclerView of tabs highlights the current type; onPageSelected and scrollToType
 * keep both in step with the pager. Favorite pages hold 8 items each and are filled, split,
 * inserted and re-sliced in place as items are added or removed. initAssestEmotion must run before
 * any favorite method, because those notify its adapter, and setBottomList must run before the
 * pager crosses a type, because onPageSelected updates its adapter.
 */
package com.belviro.android.hmt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.hmt.adapter.CustomExpressAdapter;
import com.belviro.android.hmt.adapter.EmotionAdapter;
import com.belviro.android.hmt.adapter.EmotionRecyclerAdapter;
import com.belviro.android.hmt.adapter.FaceGVAdapter;
import com.belviro.android.hmt.entity.EmotionBottomEntity;
import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.android.hmt.entity.PageEntity;
import com.belviro.android.hmt.util.AssestEmotionUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class MyEmotionLayout extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private final String TAG = "MyEmotionLayout";
    private Context mContext;
    private LinearLayout mDosLayout;
    private ViewPager mViewPager;
    private EmotionAdapter emotionAdapter;
    private List<String> staticFacesList;
    /**
     * Ordered so that all pages of one type sit next to each other and types appear in ascending
     * order from 0. The dot and tab arithmetic below subtracts earlier types' page counts and
     * relies on this order.
     */
    private List<PageEntity> pageEntities;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private EmotionRecyclerAdapter recyclerAdapter;
    private ImageView ivLeftAdd;
    /**
     * 系统表情一页的列*行
     */
    private int column_assest = 8;
    /**
     * Each asset page shows 8 * 3 = 24 cells, but only 23 emoji; the last cell is kept for the
     * delete icon.
     */
    private int row_assest = 3;

    /**
     * 收藏表情列表每页的 column_favroite*row_favroite
     */
    private int column_favroite = 4;
    /**
     * Each favorite page holds 4 * 2 = 8 items and has no delete cell.
     */
    private int row_favroite = 2;
    private setOnItemClick assetsItemClick; // 系统表情点击事件

    /**
     * 当前表情页滑动,属于哪个类型
     */
    private int NOW_POSTION_TYPE = 0;
    /**
     * Index of the page last reported by onPageSelected; isShowTypePage reads it to decide whether
     * dots must change with an edit.
     */
    private int nowPagePosition = 0;

    /**
     * 当前底部RecyclerView高亮位置
     */
    private int BOTTOM_SELECTION = 0;
    /**
     * Last type number handed out by apandType; it is incremented before use, so the first
     * favorite type is 1.
     */
    private int lastType = 0;

    public MyEmotionLayout(Context context) {
        super(context);
        init(context);
    }


    public MyEmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public MyEmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        this.mContext = context;
        pageEntities = new ArrayList<PageEntity>();
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Loads a default asset list so the field is never null. initAssestEmotion later replaces
        // it with the caller's list.
        staticFacesList = AssestEmotionUtils.getAssestList(mContext);
        // Inflates with this view as parent and attaches the result, so the findViewById calls
        // below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_emotion, this);

        mViewPager = (ViewPager) findViewById(R.id.face_viewpager);
        mDosLayout = (LinearLayout) findViewById(R.id.face_dots_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_emotion);

        //RecyclerView横向布局
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // Registers this layout for page changes, which drive the dot and tab updates.
        mViewPager.addOnPageChangeListener(this);
        ivLeftAdd = (ImageView) findViewById(R.id.iv_emotion_add);
        ivLeftAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so itemClickLitener must be called
                // before the add icon can be tapped.
                assetsItemClick.bottomAddImgClick();
            }
        });
    }

    /**
     * @param staticFacesList 系统表情的数据
     */
    public void initAssestEmotion(List<String> staticFacesList) {
        // Builds one type-0 page and one dot per asset page, in the same order.
        this.staticFacesList = staticFacesList;
        /**
         * 添加系统表情的View
         */
        for (int i = 0; i < getSysPagerCount(); i++) {
            pageEntities.add(new PageEntity(getAssetsItemView(i), 0));
            mDosLayout.addView(dotsItem(i), getDotsParams());
        }
        // The adapter receives the asset page count along with the shared page list that later
        // methods grow.
        emotionAdapter = new EmotionAdapter(pageEntities, getSysPagerCount());
        mViewPager.setAdapter(emotionAdapter);
        // Needs a non-empty asset list, so that at least one dot exists to select.
        mDosLayout.getChildAt(0).setSelected(true);
    }

    private ViewGroup.LayoutParams getDotsParams() {
        //6dp转换为对应的像素
        return new ViewGroup.LayoutParams(DensityUtil.dip2px(6), DensityUtil.dip2px(6));
    }

    private ImageView dotsItem(int position) {
        View layout = inflater.inflate(R.layout.dot_image, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        // The dot's id is set to its index in the row.
        iv.setId(position);
        return iv;
    }

    /**
     * 获取系统表情的总共页数
     */
    private int getSysPagerCount() {
        // Ceiling division by 23. For example, 50 emoji give 50 % 23 = 4, which is not 0, so there
        // are 50 / 23 + 1 = 3 pages.
        int pageCount = staticFacesList.size();
        return pageCount % (column_assest * row_assest - 1) == 0 ? pageCount / (column_assest * row_assest - 1) : pageCount / (column_assest * row_assest - 1) + 1;
    }

    /**
     * 载入系统表情每个页面内容
     */
    private View getAssetsItemView(final int position) {
        View view = inflater.inflate(R.layout.face_gridview, null);
        final GridView gridView = (GridView) view.findViewById(R.id.chart_face_gv);
        List<String> subList = new ArrayList<String>();
        // Copies the slice [23 * position, min(23 * (position + 1), size)). With 50 emoji, page 2
        // gets items 46 to 49, four emoji, and then the delete icon.
        subList.addAll(staticFacesList.subList((column_assest * row_assest - 1) * position,
                (column_assest * row_assest - 1) * (position + 1) > staticFacesList.size() ? staticFacesList
                        .size() : (column_assest * row_assest - 1)
                        * (position + 1)));
        /**
         * 末尾添加删除图标
         */
        subList.add("emotion_del_normal.png");
        FaceGVAdapter mGvAdapter = new FaceGVAdapter(subList, mContext);
        gridView.setAdapter(mGvAdapter);
        gridView.setNumColumns(column_assest);
        // 单击表情执行的操作
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The cell's second child holds the emoji text. A cell carrying the delete icon's name
            // triggers delete(); any other cell inserts the face built by AssestEmotionUtils. A
            // missing listener means nothing happens.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    LinearLayout layout = (LinearLayout) view;
                    // 获取选中表情的文字
                    String png = ((TextView) layout.getChildAt(1)).getText().toString();
                    if (!png.contains("emotion_del_normal")) {
                        if (assetsItemClick != null) {
                            assetsItemClick.insert(AssestEmotionUtils.getFace(png, mContext));
                        }
                    } else {
                        if (assetsItemClick != null) {
                            assetsItemClick.delete();
                        }
                    }
                } catch (Exception e) {
                    // Cast or lookup failures on an unexpected cell layout are printed and the
                    // click is ignored.
                    e.printStackTrace();
                }
            }
        });
        // The GridView, not the inflated root, becomes the page view, and that is what later code
        // casts back to GridView.
        return gridView;
    }

    /**
     * 表情点击事件的监听器 系统表情
     */
    public void itemClickLitener(setOnItemClick onItemClick) {
        this.assetsItemClick = onItemClick;
    }

    /**
     * 表情类别图标点击事件的监听器
     */
    public interface setOnItemClick {
        //人形表情和删除事件
        void insert(CharSequence text);

        void delete();

        //收藏夹中的表情点击事件
        void favoriteClick(LocalCustomExpressions expression, int TYPE);

        void bottomAddImgClick();
    }

    /**
     * 设置底部RecyclerView内容
     */
    public void setBottomList() {
        // Starts with an empty tab list selected at 0; setBottomListData or appandBottomData fill
        // it.
        recyclerAdapter = new EmotionRecyclerAdapter(mContext, new ArrayList<EmotionBottomEntity>());
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.scrollToPosition(0);
        recyclerAdapter.setPositionSelected(0);
        recyclerAdapter.setItemClickListener(new EmotionRecyclerAdapter.onItemClick() {
            @Override
            public void onItemClickListener(int type) {
                // A tab's index is passed on as the type to scroll to.
                scrollToType(type);
            }
        });
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新底部数据
     */
    public void setBottomListData(final List<EmotionBottomEntity> list) {
        // Before setBottomList this does nothing.
        if (recyclerAdapter != null) {
            recyclerAdapter.setMList(list);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 增加底部数据
     */
    public void appandBottomData(EmotionBottomEntity entity) {
        // This one has no null check, so setBottomList must have run first.
        recyclerAdapter.appandData(entity);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * 点击底部类别后，滑动ViewPager到对应位置
     */
    private void scrollToType(int type) {
        // Type 0 always starts at page 0, so no search is needed.
        if (type == 0) {
            mViewPager.setCurrentItem(0);
            mDosLayout.removeAllViews();
            ResetDos(0);
        } else {
            //设置默认类别为第一项的Type
            int temp = pageEntities.get(0).getType();
            // Counts type changes while walking the pages. The n-th change marks the first page of
            // the n-th tab. For example, with page types [0, 0, 1, 2, 2] and type 2, changes at i
            // = 2 and i = 3 give position 2 at i = 3, so the pager jumps to page 3.
            int position = 0;
            for (int i = 0; i < pageEntities.size(); i++) {
                int now = pageEntities.get(i).getType();
                if (temp != now) {
                    temp = pageEntities.get(i).getType();
                    position++;
                    if (type == position) {
                        mViewPager.setCurrentItem(i);
                        ResetDos(i);
                        break;
                    }
                }
            }
        }

        //刷新底部RecyclerView的选中高亮
        BOTTOM_SELECTION = type;
        // Set after the jump, so the tab's index overrides any step onPageSelected made to
        // BOTTOM_SELECTION during the switch.
        recyclerAdapter.setPositionSelected(type);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * 同一类型的表情，重置底部点
     */
    private void ResetDos(int position) {
        // Rebuilds the dot row for the type of the page at position.
        mDosLayout.removeAllViews();
        int count = getPageCountByType(pageEntities.get(position).getType());

        int point_position = position;
        //为底部圆点布局，添加对应数量的点
        for (int j = 0; j < count; j++) {
            mDosLayout.addView(dotsItem(j), getDotsParams());
        }
        //先找到该类型之前共有多少页
        for (int j = 0; j < pageEntities.get(position).getType(); j++) {
            // Subtracts the page counts of all lower types to get the page's index within its own
            // type. For example, with types [0, 0, 0, 1, 1] and position 4, 4 - 3 = 1 selects the
            // second dot.
            point_position = point_position - getPageCountByType(j);
        }
        // The null check keeps an index that falls outside the dot row from being selected.
        if (mDosLayout.getChildAt(point_position) != null) {
            mDosLayout.getChildAt(point_position).setSelected(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Records the page for isShowTypePage before dots are updated.
        int type = pageEntities.get(position).getType();
        nowPagePosition = position;
        // Crossing into another type rebuilds the dots with that type's page count.
        if (type != NOW_POSTION_TYPE) {
            mDosLayout.removeAllViews();
            int count = getPageCountByType(type);
            //为底部圆点布局，添加对应数量的点
            for (int j = 0; j < count; j++) {
                mDosLayout.addView(dotsItem(j), getDotsParams());
            }
            //判断右划
            if (NOW_POSTION_TYPE < type) {
                // BOTTOM_SELECTION moves one step per type change. Entering a type from the left
                // starts at its first dot.
                BOTTOM_SELECTION += 1;
                mDosLayout.getChildAt(0).setSelected(true);
            } else {
                // Going back never lowers the tab index below 0. Entering a type from the right
                // lands on its last page, so the last dot is selected.
                if (BOTTOM_SELECTION > 0) {
                    BOTTOM_SELECTION -= 1;
                }
                mDosLayout.getChildAt(count - 1).setSelected(true);
            }
            NOW_POSTION_TYPE = type;

            //刷新底部RecyclerView的选中高亮
            recyclerAdapter.setPositionSelected(BOTTOM_SELECTION);
            recyclerAdapter.notifyDataSetChanged();
        } else {
            //分隔点清空
            for (int i1 = 0; i1 < mDosLayout.getChildCount(); i1++) {
                // Within the same type, only the highlighted dot changes.
                mDosLayout.getChildAt(i1).setSelected(false);
            }
            //点的位置相对于当前type的偏移量
            for (int j = 0; j < type; j++) {
                // Converts the pager index into an index within the type. For example, with 3
                // asset pages, page 4 of type 1 becomes dot 4 - 3 = 1.
                position = position - getPageCountByType(j);
            }

            mDosLayout.getChildAt(position).setSelected(true);
        }

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Adds a new type at the end of the pager. An empty list adds no pages but still uses up a
     * type number. No dots or tab are added here.
     */
    public void apandType(List<LocalCustomExpressions> customExpressions) {
        lastType += 1;
        //判断要加几页
        for (int i = 0; i < getCount(customExpressions.size()); i++) {
            // Each call slices its own 8-item window of the full list, chosen by i.
            PageEntity entity = getFavoriteItemView(i, customExpressions, lastType);
            pageEntities.add(entity);
        }
        // Relies on emotionAdapter already existing, so initAssestEmotion must have run.
        emotionAdapter.notifyDataSetChanged();
    }

    /**
     * 收藏表情
     *
     * @param TYPE       类型
     */
    private PageEntity getFavoriteItemView(int position, LocalCustomExpressions expression, final int TYPE) {
        // Wraps the single expression so that it becomes a one-item page, position 0.
        List<LocalCustomExpressions> expressionList = new ArrayList<LocalCustomExpressions>();
        expressionList.add(expression);
        return getFavoriteItemView(position, expressionList, TYPE);
    }

    private PageEntity getFavoriteItemView(int position, List<LocalCustomExpressions> expressionList, final int TYPE) {
        View view = inflater.inflate(R.layout.face_gridview, null);
        final GridView gridView = (GridView) view.findViewById(R.id.chart_face_gv);
        gridView.setNumColumns(column_favroite);
        // Items per favorite page: 8.
        int row = row_favroite * column_favroite;
        int end;
        // The slice ends at min(8 * (position + 1), size). For example, 17 items at position 2
        // give [16, 17).
        if (row * (position + 1) > expressionList.size()) {
            end = expressionList.size();
        } else {
            end = row * (position + 1);
        }
        // The page entity keeps the sliced items as its paths, and the adapter is built from them.
        PageEntity pageEntity = new PageEntity(gridView, TYPE, getSubList(expressionList, row * position, end));
        CustomExpressAdapter mGvAdapter = new CustomExpressAdapter(mContext, pageEntity.getPaths());
        gridView.setAdapter(mGvAdapter);

        // 单击表情执行的操作
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the clicked item along with the page's type. The listener is used
                // without a null check, so it must be set before any favorite is tapped.
                assetsItemClick.favoriteClick((LocalCustomExpressions) parent.getAdapter().getItem(position), TYPE);
            }
        });
        return pageEntity;
    }

    /**
     * 根据表情List的size长度判断要加几页
     */
    private int getCount(int size) {
        // Ceiling division by 8. For example, 17 gives 2 + 1 = 3 pages; 16 gives 2. Zero or a
        // negative size gives 0.
        if (size > 0) {
            return size % (row_favroite * column_favroite) == 0 ? size / (row_favroite * column_favroite)
                    : size / (row_favroite * column_favroite) + 1;
        } else {
            return 0;
        }
    }

    /**
     * 根据type返回该类型的页数
     */
    private int getPageCountByType(int type) {
        // Number of pages with this type, which is also the number of dots that type shows.
        int count = 0;
        for (PageEntity entity : pageEntities) {
            if (entity.getType() == type) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取List<LocalCustomExpressions>数据插入Emotion
     */
    public void apandDataToType(List<LocalCustomExpressions> expressionList, int TYPE) {
        // The loop keeps the last match, so target is the type's final page, the only one that may
        // have free slots.
        PageEntity target = null;
        int targetPosition = 0;
        for (int i = 0; i < pageEntities.size(); i++) {
            if (pageEntities.get(i).getType() == TYPE) {
                target = pageEntities.get(i);
                targetPosition = i;
            }
        }
        if (target != null && targetPosition >= 0) {
            // The free room is 8 minus what the last page already holds.
            int nowSize = target.getPaths().size();
            CustomExpressAdapter expressAdapter = (CustomExpressAdapter) ((GridView) target.getView()).getAdapter();
            int appendSize = row_favroite * column_favroite - nowSize;
            // Tops up the last page first. For example, 5 items on the page and 12 new ones give
            // appendSize 3, so the first 3 go onto that page.
            if (appendSize > 0 && expressionList.size() > 0) {
                if (expressionList.size() > appendSize) {
                    target.getPaths().addAll(getSubList(expressionList, 0, appendSize));
                } else {
                    target.getPaths().addAll(getSubList(expressionList, 0, expressionList.size()));
                }
                expressAdapter.notifyDataSetChanged();
            }

            //判断是否要新加页
            if (expressionList.size() > appendSize) {
                // The rest becomes a new list starting at 0, so the new pages slice it by their
                // own index. In the example, the 9 left over fill getCount(9) = 2 pages.
                expressionList = getSubList(expressionList, appendSize, expressionList.size());
                // Checked before inserting, while nowPagePosition still points at the page on
                // screen.
                boolean shownType = isShowTypePage(TYPE);
                for (int i = 0; i < getCount(expressionList.size()); i++) {
                    PageEntity entity = getFavoriteItemView(i, expressionList, TYPE);
                    // New pages go straight after the type's last page, in order, so the type
                    // stays contiguous.
                    pageEntities.add(targetPosition + i + 1, entity);
                    if (shownType) {
                        // Dots are added only when the edited type is the one on screen, since the
                        // row shows that type alone.
                        mDosLayout.addView(dotsItem(getPageCountByType(TYPE) + i), getDotsParams());
                    }
                }
                emotionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * @param expression 增加一个表情，该Type没有空余位置时会在其后新建一页插入数据
     */
    public void apandDataToType(LocalCustomExpressions expression, int TYPE) {
        // As in the list overload, target ends as the type's last page.
        PageEntity target = null;
        int targetPosition = 0;
        for (int i = 0; i < pageEntities.size(); i++) {
            if (pageEntities.get(i).getType() == TYPE) {
                target = pageEntities.get(i);
                targetPosition = i;
            }
        }
        if (target != null && targetPosition >= 0) {
            List<LocalCustomExpressions> originPathList = target.getPaths();
            int nowSize = originPathList.size();
            CustomExpressAdapter expressAdapter = (CustomExpressAdapter) ((GridView) target.getView()).getAdapter();
            int appendSize = row_favroite * column_favroite - nowSize;
            // With room on the last page, the item is appended there and only that grid refreshes.
            if (appendSize > 0) {
                originPathList.add(expression);
                expressAdapter.notifyDataSetChanged();
            } else {
                //没有空余位置时，新加一页
                targetPosition += 1;
                // Captured before the insert, while nowPagePosition still refers to the page on
                // screen.
                boolean shownType = isShowTypePage(TYPE);
                // A one-item page is inserted right after the full last page.
                pageEntities.add(targetPosition, getFavoriteItemView(0, expression, TYPE));
                if (shownType) {
                    mDosLayout.addView(dotsItem(getPageCountByType(TYPE)), getDotsParams());
                }
                emotionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 截取链表存储数据
     */
    private List<LocalCustomExpressions> getSubList(List<LocalCustomExpressions> arrays, int start, int end) {
        // An empty or reversed range returns null rather than an empty list.
        if (start >= end) {
            return null;
        }
        List<LocalCustomExpressions> subList = new ArrayList<LocalCustomExpressions>();
        // Clamps end, so an over-long range copies only the existing items.
        if (end > arrays.size()) end = arrays.size();
        for (int i = start; i < end; i++) {
            subList.add(arrays.get(i));
        }
        return subList;
    }

    /**
     * 根据type返回属于该Type的所有元素
     */
    private List<PageEntity> getPageListByType(int type) {
        // Returns a new list of the page entities themselves, in pager order.
        List<PageEntity> list = new ArrayList<>();
        for (int i = 0; i < pageEntities.size(); i++) {
            if (pageEntities.get(i).getType() == type) {
                list.add(pageEntities.get(i));
            }
        }
        return list;
    }

    /**
     * Joins every page's items for the type, in pager order, into one new list.
     */
    private List<LocalCustomExpressions> getPathListByType(int type) {
        List<LocalCustomExpressions> list = new ArrayList<>();
        for (int i = 0; i < pageEntities.size(); i++) {
            if (pageEntities.get(i).getType() == type) {
                list.addAll(pageEntities.get(i).getPaths());
            }
        }
        return list;
    }

    /**
     * 检查传入type和当前显示页的type是否相等
     */
    private boolean isShowTypePage(int type) {
        // Indexes pageEntities by nowPagePosition, so that position must still be valid when this
        // is called.
        return pageEntities.get(nowPagePosition).getType() == type;
    }

    /**
     * Removes the given expressions from a type and re-packs the survivors 8 per page across that
     * type's existing pages, dropping pages left empty.
     */
    public void DeleteData(List<LocalCustomExpressions> expressionList, int TYPE) {
        //将所有包含TYPE类型的expression整合
        List<LocalCustomExpressions> customExpressions = getPathListByType(TYPE);
        // removeAll drops every element equal to any given one, so duplicates go too.
        customExpressions.removeAll(expressionList);

        // A separate list, so removing entities from pageEntities below does not shift this loop.
        List<PageEntity> targetPageList = getPageListByType(TYPE);
        // Evaluated before any page is removed, because removal shifts the indexes nowPagePosition
        // refers to.
        boolean shownType = isShowTypePage(TYPE);
        for (int i = 0; i < targetPageList.size(); i++) {
            PageEntity entity = targetPageList.get(i);
            // Page i is kept only if the survivors reach its first slot. For example, 19 items
            // minus 5 leaves 14, so page 0 takes [0, 8), page 1 takes [8, 14), and page 2,
            // starting at 16, is removed.
            if (i * (row_favroite * column_favroite) < customExpressions.size()) {
                int end = (i + 1) * (row_favroite * column_favroite) < customExpressions.size() ? (i + 1) * (row_favroite * column_favroite) : customExpressions.size();
                entity.setPaths(getSubList(customExpressions, i * (row_favroite * column_favroite), end));
                CustomExpressAdapter adapter = (CustomExpressAdapter) ((GridView) entity.getView()).getAdapter();
                // The grid's adapter is handed the new slice.
                adapter.setList(entity.getPaths());
                adapter.notifyDataSetChanged();
            } else {
                //该页表情已经删完的情况
                pageEntities.remove(entity);
                if (shownType) {
                    // Dots exist only for the type on screen, so a dot is removed only then; the
                    // emptied page is the type's last, so its last dot goes.
                    View view = mDosLayout.getChildAt(mDosLayout.getChildCount() - 1);
                    mDosLayout.removeView(view);
                }
            }
        }
        // After deleting, the first dot of the row is highlighted.
        mDosLayout.getChildAt(0).setSelected(true);
        emotionAdapter.notifyDataSetChanged();
    }

    /**
     * 删除单个表情
     */
    public void DeleteData(LocalCustomExpressions expression, int TYPE) {
        // Wraps the single expression so the list overload does the re-packing.
        List<LocalCustomExpressions> list = new ArrayList<>();
        list.add(expression);
        DeleteData(list, TYPE);
    }
}
