/*
 * Holds login state for the whole process. The login route is kept in memory, while tokens and
 * profile fields go through SpUtils into the SP_USER store, one key per attribute. Every getter
 * reads the store again on each call, and clearUser wipes all stored values together.
 */
package unnamed;

import com.admvvm.frame.http.HttpManager;
import com.admvvm.frame.utils.SpUtils;

public class UserSession {


    /**
     * Created lazily by getInstance.
     */
    private static UserSession instance;

    private String loginPath; //登录路径、未登录跳转

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each creating one.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    //初始化、传入统一登录跳转路径
    public void init(String loginPath) {
        // Kept only in memory, so it is null until init runs, and clearUser leaves it as it is.
        this.loginPath = loginPath;
    }

    public String getLoginPath() {
        return this.loginPath;
    }

    /**
     * 清除用户token、及用户登录信息
     */
    public void clearUser() {
        // Calls clearRetrofitCash on HttpManager and then clears SP_USER, so both tokens and every
        // profile field are removed at once.
        HttpManager.getInstance().clearRetrofitCash();
        SpUtils.getInstance("SP_USER").clear();
    }

    public void setUserToken(String userToken) {
        // The user token and the tourist token use separate keys, so storing one never overwrites
        // the other.
        SpUtils.getInstance("SP_USER").put("USER_TOKEN", userToken);
    }

    public String getUserToken() {
        return SpUtils.getInstance("SP_USER").getString("USER_TOKEN");
    }

    public void setTouristToken(String touristToken) {
        SpUtils.getInstance("SP_USER").put("TOURIST_TOKEN", touristToken);
    }

    public String getTouristToken() {
        return SpUtils.getInstance("SP_USER").getString("TOURIST_TOKEN");
    }


    public void setUserNickname(String userNickname) {
        SpUtils.getInstance("SP_USER").put("USER_NICKNAME", userNickname);
    }

    public String getUserNickname() {
        return SpUtils.getInstance("SP_USER").getString("USER_NICKNAME");
    }


    public void setUserRealname(String userRealname) {
        SpUtils.getInstance("SP_USER").put("USER_REALNAME", userRealname);
    }

    public String getUserRealname() {
        return SpUtils.getInstance("SP_USER").getString("USER_REALNAME");
    }


    public void setUserSignature(String userSignature) {
        SpUtils.getInstance("SP_USER").put("USER_SIGNATURE", userSignature);
    }

    public String getUserSignature() {
        return SpUtils.getInstance("SP_USER").getString("USER_SIGNATURE");
    }


    public void setUserProfilephoto(String userProfilephoto) {
        SpUtils.getInstance("SP_USER").put("USER_PROFILEPHOTO", userProfilephoto);
    }

    public String getUserProfilephoto() {
        return SpUtils.getInstance("SP_USER").getString("USER_PROFILEPHOTO");
    }

    public void setUserPhone(String userPhone) {
        SpUtils.getInstance("SP_USER").put("USER_PHONE", userPhone);
    }

    public String getUserPhone() {
        return SpUtils.getInstance("SP_USER").getString("USER_PHONE");
    }


    public void setUserSex(int userSex) {
        SpUtils.getInstance("SP_USER").put("USER_SEX", userSex);
    }

    public int getUserSex() {
        // Falls back to 0 when no sex has been stored.
        return SpUtils.getInstance("SP_USER").getInt("USER_SEX", 0);
    }


    public void setUserBindwx(boolean userBindwx) {
        SpUtils.getInstance("SP_USER").put("USER_BINDWX", userBindwx);
    }

    public boolean getUserBindwx() {
        // Gives false when nothing is stored under USER_BINDWX.
        return SpUtils.getInstance("SP_USER").getBoolean("USER_BINDWX", false);
    }
}
