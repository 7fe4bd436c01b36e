/*
 * Keeps registered users in one local SQLite table that is created on first open, with insertData
 * as the only write path. Each insert stores name, phone and code as given and replaces the
 * password with a salted PBKDF2 hash before it reaches the database.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.solvenor.squirrelCloudPicking.register.bean.RegisterBean;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class MySqlLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "goodmedicineSQLLite.db";
    private static final String TABLE_NAME_REGISTER_USER = "REGISTER_USER";

    /**
     * 传入的数据库名称、游标工厂和版本均被忽略，
     * 始终使用固定的数据库名称和版本1
     */
    public MySqlLiteOpenHelper(Context context, String nameSource, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DB_NAME, null, 1);
    }

    /**
     * 创建表语句
     */
    private static final String CREATE_TABLE_SQL = "create table " + TABLE_NAME_REGISTER_USER + "(id INTEGER PRIMARY KEY AUTOINCREMENT,name text,mobilePhone text,code text,password text)";

    /**
     * 如果数据库不存在，则会调用onCreate(），并在其中创建表
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建表
        db.execSQL(CREATE_TABLE_SQL);
    }

    /**
     * 数据库版本升级时调用，此处不做处理
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 表中插入一条数据
     */
    public long insertData(RegisterBean registerBean) {
        // The first writable open creates the file and runs onCreate, so the table exists before
        // the insert.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues itemValue = new ContentValues();
        itemValue.put("name", registerBean.getName());
        itemValue.put("mobilePhone", registerBean.getMobilePhone());
        itemValue.put("code", registerBean.getCode());
        // A null password stays null in the column instead of being hashed.
        itemValue.put("password", registerBean.getPassword() == null ? null : hashPassword(registerBean.getPassword()));
        // Returns the new row id, or -1 if SQLite rejects the row; the id column is filled by
        // AUTOINCREMENT.
        return db.insert(TABLE_NAME_REGISTER_USER, null, itemValue);
    }

    /**
     * 密码不以明文保存：存为加盐的 PBKDF2 散列，"salt:hash"（Base64）
     */
    private static String hashPassword(String password) {
        try {
            // A fresh 16-byte salt per call means the same password produces a different stored
            // value on every insert.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            // 100000 iterations with 256-bit output; any later check must rebuild the hash with
            // the stored salt and these exact numbers.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 100000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            // 16 salt bytes become 24 Base64 characters and 32 hash bytes become 44, so the stored
            // value is 69 characters including the colon.
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Wrapping as unchecked makes insertData throw, and no row is written, if the
            // algorithm is unavailable.
            throw new IllegalStateException(e);
        }
    }
}
