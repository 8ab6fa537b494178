package base.common.ui.dialog.listener;

/**
 * The callback that BindMailIprovider.setBindMailCallback hands to the bind-mail dialog, which keeps
 * it; nothing calls a member of it.
 */
public interface ResponseFragments {
}
