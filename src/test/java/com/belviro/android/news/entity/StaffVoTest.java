package com.belviro.android.news.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A staff member handed to another screen keeps the department it was picked from. */
@RunWith(RobolectricTestRunner.class)
public class StaffVoTest {

    @Test
    public void theDepartmentCrossesAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new StaffVo("zhangsan", "张三", "bbbbbbbb"), 0);
        parcel.setDataPosition(0);
        StaffVo read = parcel.readParcelable(StaffVo.class.getClassLoader());
        parcel.recycle();

        assertEquals("张三", read.getNickName());
        assertEquals("bbbbbbbb", read.getDepartmentLayer());
    }
}
