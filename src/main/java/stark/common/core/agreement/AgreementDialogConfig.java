/*
 * Holds the agreement dialog's title, the disagree-button text and the color given to the linked
 * policy names.
 */
package stark.common.core.agreement;

public class AgreementDialogConfig {
    /**
     * 标题.
     */
    public String title = "温馨提示";
    /**
     * disagree 文本
     */
    public String disagreeText = "不同意并退出App";
    public int color = 0xFFFF8800;

    public AgreementDialogConfig(String title) {
        this.title = title;
    }

}
