/*
 * Persists login, user and cached content data in SharedPreferences. Most values share the
 * "gloableVariableInfo" file: strings and flags are written directly, while objects are stored as
 * Gson JSON and parsed back on read. Methods that take a Context use it to open the file; the rest
 * go through NewApplication.instance, which must be set first. The pay-password flag and theme
 * maps use their own files, and theme maps are the only writes made with apply instead of the
 * synchronous commit.
 */
package com.belviro.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.news.entity.InformationEntity;
import com.belviro.android.news.entity.localwebsite.LocalWebsiteLevel;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.hmt.domain.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GloableVarShareprefrence {
	
	public static void saveUserNameAndPassword(Context context,String name,String pwd){
		GloableVarShareprefrence.saveUserName(context, name);
		GloableVarShareprefrence.savePwd(context, pwd);
	}

	/**
	 * Writes empty strings rather than removing the keys, and readers cannot tell this apart from
	 * never saved, because both getters default to an empty string.
	 */
	public static void clearUserNameAndPassword(Context context){
		GloableVarShareprefrence.saveUserName(context, "");
		GloableVarShareprefrence.savePwd(context, "");
	}

	
    public static void saveUserName(Context context,String nameVal){
        // commit writes to disk synchronously on the calling thread before returning.
        context.getSharedPreferences("gloableVariableInfo", context.MODE_PRIVATE).edit().putString("userName", nameVal).commit();
    }
    
    public static String getUserName(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
        return sharedPreferences.getString("userName","");
    }
    
    public static void savePwd(Context context,String nameVal){
        context.getSharedPreferences("gloableVariableInfo", context.MODE_PRIVATE).edit().putString("password", nameVal).commit();
    }
    
    public static String getPwd(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
        return sharedPreferences.getString("password","");
    }

    public static void saveTicketKey(Context context,String nameVal){
        context.getSharedPreferences("gloableVariableInfo", context.MODE_PRIVATE).edit().putString("ticketKey", nameVal).commit();
    }

    public static String getTicketKey(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
        return sharedPreferences.getString("ticketKey","");
    }

    public static void saveIsLogin(Context context,Boolean nameVal){
        context.getSharedPreferences("gloableVariableInfo", context.MODE_PRIVATE).edit().putBoolean("isLogin", nameVal).commit();
    }

    public static Boolean getIsLogin(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isLogin",false);
    }

    public static void saveCurrentTalkToUniqueId(Context context,String nameVal){
        context.getSharedPreferences("gloableVariableInfo", context.MODE_PRIVATE).edit().putString("currentTalkToUniqueId", nameVal).commit();
    }

    public static String getCurrentTalkToUniqueId(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
        return sharedPreferences.getString("currentTalkToUniqueId","");
    }


    /**
     * Serialises the whole UserInfo with Gson into the "userInfo" key; a null userInfo is stored
     * as the JSON text null.
     */
    public static void saveUserInfo(Context context,UserInfo userInfo){
        SharedPreferences sp=context.getSharedPreferences("gloableVariableInfo", context.MODE_PRIVATE);
        Gson gson=new Gson();
        String userInfoStr=gson.toJson(userInfo);
        sp.edit().putString("userInfo", userInfoStr).commit();
    }

    public static UserInfo getUserInfo(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
        String userInfoStr=sharedPreferences.getString("userInfo","");
        Gson gson=new Gson();
        // When nothing was saved, the empty default parses to null, so callers must handle a null
        // UserInfo.
        UserInfo userInfo=gson.fromJson(userInfoStr,UserInfo.class);
        return userInfo;
    }

    /**
     * The caller's key shares this file with the fixed keys used here, so a key such as "userName"
     * would overwrite those values.
     */
    public static void saveParams(Context context,String key,Object vo){
        SharedPreferences sp=context.getSharedPreferences("gloableVariableInfo", context.MODE_PRIVATE);
        Gson gson=new Gson();
        String jsonStr=gson.toJson(vo);
        sp.edit().putString(key, jsonStr).commit();
    }

    public static <T> T  getParams(Context context, String key, Class classObj){
        SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
        String jsonStr=sharedPreferences.getString(key,"");
        Gson gson=new Gson();
        // The cast is unchecked: T must match classObj, or a ClassCastException surfaces at the
        // caller's assignment. An absent key yields null.
        T t=(T) gson.fromJson(jsonStr,classObj);
        return t;
    }

	public static void saveUid(Context context,String nameVal){
		context.getSharedPreferences("gloableVariableInfo", context.MODE_PRIVATE).edit().putString("uid", nameVal).commit();
	}
	
	public static String getUid(Context context){
		SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
		return sharedPreferences.getString("uid", "");
	}


	/**
	 * The key is spelled "isThridLogin", and isThirdLogin reads the same spelling, so both must
	 * change together.
	 */
	public static void setThridLogin(Context context, boolean isThridLogin){
		context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE).edit()
				.putBoolean("isThridLogin", isThridLogin).commit();
	}
	
	public static boolean isThirdLogin(Context context){
		SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
	    return sharedPreferences.getBoolean("isThridLogin", false);
	}
	
	public static void setThridPlat(Context context,String thridPlat){
		context.getSharedPreferences("gloableVariableInfo", context.MODE_PRIVATE).edit().putString("thridPlat", thridPlat).commit();
	}
	
	  public static String getThridPlat(Context context){
	      SharedPreferences sharedPreferences=context.getSharedPreferences("gloableVariableInfo",context.MODE_PRIVATE);
	      return sharedPreferences.getString("thridPlat", "");
	  }


	/**************************OAUser*******************************/

	public static OAUser getOAuser(){
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("gloableVariableInfo",Context.MODE_PRIVATE);
		String oaUserStr = sharedPreferences.getString("oaUserStr","");
		// Unlike getUserInfo, an empty entry is checked first and returns null without calling
		// Gson.
		if(!TextUtils.isEmpty(oaUserStr)){
			Gson gson = new Gson();
			return gson.fromJson(oaUserStr, OAUser.class);
		}
		return null;
	}

	public static void saveOAuser(OAUser oaUser){
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("gloableVariableInfo",Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String oaUserStr = "";
		// A null user is stored as an empty string, which getOAuser treats as no user.
		if(oaUser != null){
			oaUserStr = gson.toJson(oaUser);
		}
		sharedPreferences.edit().putString("oaUserStr", oaUserStr).commit();
	}


	/**************************新闻实体类*******************************/

	public static void saveBigNewsEntity(InformationEntity informationEntity,int category){
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("gloableVariableInfo",Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String goldNutEntityStr = "";
		if(informationEntity != null){
			goldNutEntityStr = gson.toJson(informationEntity);
		}
		// Each category gets its own key; category 3 writes "BigInformationEntity3", which differs
		// only in capitalisation from the "informationEntity3" key used by saveNewsEntity, so the
		// two never collide.
		sharedPreferences.edit().putString("BigInformationEntity"+category, goldNutEntityStr).commit();
	}

	/**
	 * Returns null when the category was never saved or was cleared by saving null.
	 */
	public static InformationEntity getBigNewsEntity(int category){
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("gloableVariableInfo",Context.MODE_PRIVATE);
		String goldNutEntityStr = sharedPreferences.getString("BigInformationEntity"+category,"");
		if(!StringUtils.isEmpty(goldNutEntityStr)){
			Gson gson = new Gson();
			return gson.fromJson(goldNutEntityStr, InformationEntity.class);
		}
		return null;
	}

	public static void saveNewsEntity(InformationEntity informationEntity,int category){
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("gloableVariableInfo",Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String goldNutEntityStr = "";
		// Passing null clears the category's entry by storing an empty string.
		if(informationEntity != null){
			goldNutEntityStr = gson.toJson(informationEntity);
		}
		sharedPreferences.edit().putString("informationEntity"+category, goldNutEntityStr).commit();
	}

	public static InformationEntity getNewsEntity(int category){
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("gloableVariableInfo",Context.MODE_PRIVATE);
		String goldNutEntityStr = sharedPreferences.getString("informationEntity"+category,"");
		if(!StringUtils.isEmpty(goldNutEntityStr)){
			Gson gson = new Gson();
			return gson.fromJson(goldNutEntityStr, InformationEntity.class);
		}
		return null;
	}


	/**************************当地网站行业*******************************/
	public static void saveLocalWebsite(List<LocalWebsiteLevel> localWebsiteLevels, int category){
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("gloableVariableInfo",Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String localWebsiteLevelsStr = "";
		if(localWebsiteLevels != null){
			localWebsiteLevelsStr = gson.toJson(localWebsiteLevels);
		}
		sharedPreferences.edit().putString("localWebsiteLevels"+category, localWebsiteLevelsStr).commit();
	}

	public static List<LocalWebsiteLevel> getLocalWebsite(int category){
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("gloableVariableInfo",Context.MODE_PRIVATE);
		String localWebsiteLevelsStr = sharedPreferences.getString("localWebsiteLevels"+category,"");
		if(!StringUtils.isEmpty(localWebsiteLevelsStr)){
			Gson gson = new Gson();
			// The TypeToken keeps the LocalWebsiteLevel element type; without it Gson would fill
			// the list with generic maps.
			return gson.fromJson(localWebsiteLevelsStr, new TypeToken<List<LocalWebsiteLevel>>(){}.getType());
		}
		return null;
	}

	/**************************存本地支付密码*******************************/

	public static void savePaypassword(boolean flag){
		// Kept in a separate "Paypassword" file, which holds only a boolean flag that defaults to
		// false.
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("Paypassword",Context.MODE_PRIVATE);
		sharedPreferences.edit().putBoolean("paypassword", flag).commit();
	}

	public static boolean getPaypassword(){
		SharedPreferences sharedPreferences=NewApplication.instance.getSharedPreferences("Paypassword",Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean("paypassword",false);
	}


	// 保存theme数据到SharedPreferences
	public static <K, V> boolean saveStoreTheme(String tag, Map<K, V> map) {
		// Each tag gets its own file named after the tag plus "Name", holding one key equal to the
		// tag; tag "theme" writes key "theme" in file "themeName".
		SharedPreferences.Editor editor = NewApplication.instance.getSharedPreferences(tag + "Name", Context.MODE_PRIVATE).edit();
		boolean flag = false;
		try {
			editor.putString(tag, new Gson().toJson(map));
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// apply runs even when serialisation failed and writes asynchronously; the returned flag
		// reports only whether toJson succeeded.
		editor.apply();
		return flag;
	}

	// 获取theme数据
	public static <V> HashMap<String, V> getStoreTheme(String tag, Class<V> clazz) {
		String res = NewApplication.instance.getSharedPreferences(tag + "Name", Context.MODE_PRIVATE).getString(tag, "");
		// A null map serialises to the text "null", which is treated as absent, the same as an
		// empty or missing entry.
		if (res.isEmpty() || res.equals("null")) {
			return null;
		} else {
			HashMap<String, V> map = new HashMap<>();
			Gson gson = new Gson();
			JsonObject jsonObject = new JsonParser().parse(res).getAsJsonObject();
			Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
			for (Map.Entry<String, JsonElement> entry : entrySet) {
				// Each value is cast to JsonObject, so entries must be JSON objects, and a
				// primitive or array value throws ClassCastException. Keys come back as strings
				// whatever type was saved, so an Integer key 5 returns as "5".
				map.put(entry.getKey(), gson.fromJson((JsonObject) entry.getValue(), clazz));
			}
			return map;
		}
	}
	
}
