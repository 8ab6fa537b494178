/*
 * Holds five int constants for package ai.priledex in a class that cannot be instantiated, written
 * in hex from 0x7f0c0000 to 0x7f0c005c.
 */
package ai.priledex;

public final class R$integer {
  private R$integer() {}

  public static final int abc_config_activityDefaultDur = 0x7f0c0000;

  public static final int abc_config_activityShortDur = 0x7f0c0001;

  public static final int cancel_button_image_alpha = 0x7f0c0008;

  public static final int config_tooltipAnimTime = 0x7f0c000a;

  public static final int status_bar_notification_info_maxnum = 0x7f0c005c;
}
