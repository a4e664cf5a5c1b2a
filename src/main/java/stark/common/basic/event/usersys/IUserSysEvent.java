package stark.common.basic.event.usersys;

/**
 * The user system: membership and purchases.
 */
public interface IUserSysEvent {

    interface IPayEventCallback {
        /**
         * UserSysEventProxy.payEvent never calls this.
         */
        void onPayOk(boolean isAppCfgOpen);
    }
}
