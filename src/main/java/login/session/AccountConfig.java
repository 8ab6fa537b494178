/*
 * Stores one per-device user cache bean in shared preferences, in the "mark_data" file under the
 * "user_cache_sp_bean" key, and offers static reads and updates over it. Each reader loads the
 * bean and returns one field from it. Each writer loads the bean, changes it through the bean's
 * own method, then saves the whole bean back. Nothing is kept in memory between calls, so every
 * call reads storage again and sees the last saved state.
 */
package login.session;

import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.SPUtil;
import com.dornebex.mark.model_login.model.UserCacheSPBean;

public class AccountConfig {


   /**
    * 删除当前用户以外的其他用户缓存
    * */
   public static void removeOtherUsers(){
      // UserManager.getUserId returns LoginUtil.getToken(), so the entry kept is the one under the
      // current login token.
      String userId = UserManager.getInstance().getUserId();
      UserCacheSPBean userCacheSPBean = loadUserCache();
      userCacheSPBean.delOtherUserCache(userId);
      // The change exists only in the loaded object until this save writes the whole bean back;
      // skipping it would leave the other users' entries in storage.
      SPUtil.saveBean(ApplicationUtils.getApp(),"mark_data","user_cache_sp_bean",userCacheSPBean);
   }

   public static String getBindDeviceToken(){
      UserCacheSPBean userCacheSPBean = loadUserCache();
      return userCacheSPBean.getBindDeviceToken();
   }


   public static String getGesturePwd(){
      UserCacheSPBean userCacheSPBean = loadUserCache();
      return userCacheSPBean.getGesturePwd();
   }


   /**
    * Never returns null. When getBean gives null, a fresh empty bean is returned so callers can
    * use it without a check. That fresh bean is not saved here; only the writers below persist it.
    */
   public static UserCacheSPBean loadUserCache(){
      UserCacheSPBean userCacheSPBean = (UserCacheSPBean) SPUtil.getBean(ApplicationUtils.getApp(),"mark_data", "user_cache_sp_bean");
      if(userCacheSPBean==null){
         return new UserCacheSPBean();
      }
      return userCacheSPBean;
   }

   public static boolean isFingerprintOpen(){
      UserCacheSPBean userCacheSPBean = loadUserCache();
      return userCacheSPBean.isFingerprintOpen();
   }

   public static boolean isGestureOpen(){
      UserCacheSPBean userCacheSPBean = loadUserCache();
      return userCacheSPBean.isGestureOpen();
   }

   public static void addUserCache(String token){
      UserCacheSPBean userCacheSPBean = loadUserCache();
      // What happens when the token is already present is decided by the bean's addUserCache.
      userCacheSPBean.addUserCache(token);
      SPUtil.saveBean(ApplicationUtils.getApp(),"mark_data","user_cache_sp_bean",userCacheSPBean);
   }

   public static void updateAutoToken(String token,String autoToken){
      UserCacheSPBean userCacheSPBean = loadUserCache();
      userCacheSPBean.updateAutoToken(token,autoToken);
      SPUtil.saveBean(ApplicationUtils.getApp(),"mark_data","user_cache_sp_bean",userCacheSPBean);
   }

   public static void updateFingerStatus(boolean fingerprintOpen) {
      UserCacheSPBean userCacheSPBean = loadUserCache();
      userCacheSPBean.updateFingerStatus(fingerprintOpen);
      SPUtil.saveBean(ApplicationUtils.getApp(),"mark_data","user_cache_sp_bean",userCacheSPBean);
   }

   public static void updateGesturePwd(String gesturePw) {
      UserCacheSPBean userCacheSPBean = loadUserCache();
      userCacheSPBean.updateGesturePwd(gesturePw);
      SPUtil.saveBean(ApplicationUtils.getApp(),"mark_data","user_cache_sp_bean",userCacheSPBean);
   }

}
