package stark.common.basic.event.usersys;

import android.app.Activity;

/**
 * Membership and purchases. No billing service is rebuilt: nobody is VIP and a purchase never
 * completes.
 */
public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    /**
     * This stays false unless setVipForTest sets it; nothing else here changes it.
     */
    private boolean vip;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * For tests only: nothing in the app makes a user VIP.
     */
    public void setVipForTest(boolean vip) {
        this.vip = vip;
    }

    /**
     * Unpaid: the callback is never told of a payment.
     */
    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
    }
}
