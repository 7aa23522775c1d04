package com.belviro.android.hmt.util;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.belviro.android.hmt.entity.PhoneBookUserVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes people into the phone's address book.
 */
public class AddressbookUtil {
    private static final String TAG = "AddressbookUtil";

    /**
     * Adds each person with a phone number as a new contact (name: the remark, else the number),
     * in one batch per person. Needs WRITE_CONTACTS.
     */
    public static void BatchAddContact(Context context, List<PhoneBookUserVo> list) {
        if (list == null || list.isEmpty()) return;
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        for (PhoneBookUserVo vo : list) {
            String phone = vo.getMobilePhone();
            if (TextUtils.isEmpty(phone)) continue;
            String name = TextUtils.isEmpty(vo.getMarkName()) ? phone : vo.getMarkName();
            int rawContactIndex = ops.size();
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                    .build());
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
            try {
                context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            } catch (Exception e) {
                Log.e(TAG, "BatchAddContact", e);
                return;
            }
            ops.clear();
        }
        if (ops.isEmpty()) return;
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            Log.e(TAG, "BatchAddContact", e);
        }
    }
}
