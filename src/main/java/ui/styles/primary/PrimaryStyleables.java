/*
 * Holds integer attribute identifier tables as public static arrays, grouped by purpose, for
 * frame, spacing, text, layout and border.
 */
package ui.styles.primary;

public final class PrimaryStyleables {
  /**
   * The array references are final, but their elements are not, so any caller can overwrite an
   * entry.
   */
  public static final int []
      frameAttrs = new int[] {
          16843173,
          16843551,
          2130968622,
  };
  /**
   * Each table in this class lists its values in ascending numeric order.
   */
  public static final int []
      spacingAttrs = new int[] {
          2130968985,
          2130968986,
          2130968987,
          2130968988,
          2130968989,
          2130968990,
          2130968991,
    };
  public static final int []
      textAttrs = new int[] {
          16844082,
          16844083,
          16844095,
          16844143,
          16844144,
          2130968983,
          2130968992,
          2130968993,
          2130968994,
          2130969569,
    };
  public static final int []
      layoutAttrs = new int[] {
          16843165,
          16843166,
          16843169,
          16843170,
          16843171,
          16843172,
          16843265,
          16843275,
          16844048,
          16844049,
          16844050,
          16844051,
    };
  /**
   * Its first value also appears first in frameAttrs, so the same identifier sits in two tables.
   */
  public static final int []
      borderAttrs = new int[] {
          16843173,
          16844052,
        };
}
