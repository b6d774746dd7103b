/*
 * Reads the device contacts into ContactPerson entries, one entry per phone number. A first query
 * fetches each contact's id, display name and phone flag. For each contact whose flag is above
 * zero, a second query fetches that contact's phone rows, cleans each number with StringUtils and
 * adds a name and number pair. A contact with three numbers yields three entries, and a contact
 * without numbers yields none.
 */
package com.example.onlineownmall.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.example.onlineownmall.bean_.ContactPerson;
import com.example.onlineownmall.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactViewModel extends ViewModel {
    private Context context;

    public void initViewModel(Context context) {
        this.context = context;
    }

    /**
     * Returns an empty list when the query gives null or no rows, or when any of the three columns
     * is absent. It runs on the caller's thread; ContactFragment calls it on the main thread.
     */
    List<ContactPerson> readContacts(ContentResolver contentResolver) {
        List<ContactPerson> list = new ArrayList<>();
        // 声明一个联系人查询条件的字段名称
        String[] projection = {
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER
        };
        // 查询联系人
        Cursor cursor = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                null,
                null,
                null
        );
        try {
        // The finally below still runs when this condition is false, so the empty list returned
        // then needs no extra handling.
        if (cursor != null && cursor.getCount() > 0) {
            int contactIdIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int displayNameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            int hasPhoneNumberIndex = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);

            // 检查获取到的列索引是否有效
            if (contactIdIndex != -1 && displayNameIndex != -1 && hasPhoneNumberIndex != -1) {
                while (cursor.moveToNext()) {
                    String contactId = cursor.getString(contactIdIndex);
                    String displayName = cursor.getString(displayNameIndex);
                    int hasPhoneNumber = cursor.getInt(hasPhoneNumberIndex);

                    // 根据联系人的ID查询他们的电话信息
                    if (hasPhoneNumber > 0) {
                        // The ? placeholder is bound to contactId. For example, an id of "12"
                        // selects only phone rows whose CONTACT_ID is 12.
                        Cursor phoneCursor = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{contactId},
                                null
                        );
                        while (phoneCursor.moveToNext()) {
                            int columnIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1);
                            // When DATA1's index is above 0, that column is read; otherwise column
                            // 0 is read.
                            String phoneNumber = phoneCursor.getString(columnIndex > 0 ? phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1) : 0);
                            phoneNumber = StringUtils.removeHyphensAndSpaces(phoneNumber);
                            ContactPerson contactPerson = new ContactPerson(displayName, phoneNumber);
                            list.add(contactPerson);
                            Log.d("Contact", "Name: " + displayName + ", Phone: " + phoneNumber);
                        }
                        phoneCursor.close();
                    }
                }
                cursor.close();
            } else {
                Log.e("Contact", "缺少必要的列");
                cursor.close();
                list = new ArrayList<>();
            }
        }
        } finally {
            // The finally block closes the main cursor on every path, including when a query or
            // read inside the loop throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
