/*
 * Holds integer attribute identifier tables for card, icon, chip, badge and tab as public static
 * arrays.
 */
package ui.styles.secondary;

public final class SecondaryStyleables {
  /**
   * Values are in ascending order; the first entry also appears second in tabAttrs.
   */
  public static final int []
          cardAttrs = new int[] {
          16842960,
          2130968885,
          2130968928,
          2130968936,
          2130969080,
          2130969310,
          2130969311,
          2130969312,
          2130969313,
    };
  public static final int []
          iconAttrs = new int[] {
          16842755,
          16843245,
          2130968631,
          2130969269,
    };
  public static final int []
          chipAttrs = new int[] {
          16844014,
          2130968579,
          2130969217,
          2130969571,
    };
  /**
   * A single-entry table: its only valid index is zero.
   */
  public static final int []
          badgeAttrs = new int[] {
          2130969400,
    };
  public static final int []
          tabAttrs = new int[] {
          16842753,
          16842960,
    };
}
