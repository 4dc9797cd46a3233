/*
 * Supplies city names from a bundled SQLite database. open2 makes sure the database file exists in
 * the app's data directory, copying it from assets on first use. It then opens that file through
 * the Context and returns an instance. queryCities runs parameterised queries on the database
 * handle that instance holds, so open2, or the constructor with a valid path, must come first.
 */
package app.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/** 从城市数据库获取列表数据
 */
public class CityDatabase {

	public static CityDatabase single;

	public CityDatabase(Context context, String databasePath) {
		database = context.openOrCreateDatabase(databasePath, Context.MODE_PRIVATE, null);
	}

	public SQLiteDatabase database;

	/**打开数据库（不存在时从assets复制到/data/data/packageName/city.db > 返回CityDatabase实例）
	 */
	public static CityDatabase open2(Context context, String packageName) {
		// The copy below and the open in the constructor both use this one path, so they always
		// refer to the same file.
		String databasePath = "/data" + Environment.getDataDirectory().getAbsolutePath()
				+ File.separator + packageName + File.separator + DATABASE_NAME;
		File file = new File(databasePath);
		// The copy runs only when the file is absent, so an existing file is reused unchanged on
		// later launches.
		if (file.exists() == false) {
			//assets > data/data/packageName
			try {   
				InputStream is = context.getAssets().open(DATABASE_NAME);
				FileOutputStream fos = new FileOutputStream(file);  //转换成文件  

				byte[] buffer = new byte[1024];  //写入流和刷新流  
				int count = 0;   

				// read returns -1 at end of stream, and only count bytes of each chunk are
				// written. A short final read therefore adds no stale bytes left in the buffer.
				while ((count = is.read(buffer)) != -1) {  
					fos.write(buffer, 0, count);  
					fos.flush();  
				}  

				fos.close();  
				is.close();  
			} catch (IOException e) {
				e.printStackTrace();  
				file.delete(); // a part-copied file would never be copied again
				
				System.exit(0); //退出，不再供任何功能
			}   
		}


		return new CityDatabase(context, databasePath);
	}

	public List<String> queryCities(String province) {
		
		province = StringUtil.getTrimedString(province);

		// A blank province returns null, while a province with no matching rows returns an empty
		// list.
		if (province.length() <= 0) {
			return null;
		}
		// DISTINCT collapses repeated city rows, and the province is bound through ? rather than
		// concatenated into the SQL.
		final String sql = "SELECT distinct city from city where province = ? "; 


		final String[] selectionArgs = new String[]{ province };  

		Cursor cursor = database.rawQuery(sql, selectionArgs);  

		ArrayList<String> cityList = new ArrayList<String>();
		while (cursor.moveToNext()) {
			cityList.add(cursor.getString(cursor.getColumnIndex("city")));
		}
		cursor.close();
		
		return cityList;
	}


	private static final String DATABASE_NAME = "city.db";

}
