package com.solvenor.squirrelCloudPicking.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvenor.squirrelCloudPicking.register.bean.RegisterBean;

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
        SQLiteDatabase db = getWritableDatabase();
        ContentValues itemValue = new ContentValues();
        itemValue.put("name", registerBean.getName());
        itemValue.put("mobilePhone", registerBean.getMobilePhone());
        itemValue.put("code", registerBean.getCode());
        itemValue.put("password", registerBean.getPassword());
        return db.insert(TABLE_NAME_REGISTER_USER, null, itemValue);
    }
}
