/*
 * Defines key code constants and a value type that wraps one long code. The constants are static
 * finals filled once by the static initializer when the class loads. Key instances compare and
 * hash by code alone, and isSameCode compares raw codes without building instances.
 */
package input.key;

public final class Key {

  /**
   * Unlike the other constants this is an int literal 0, which widens to long when compared with a
   * code.
   */
  public static final int UNKNOWN;
  public static final long BACK;
  public static final long DPAD_UP;
  public static final long DPAD_DOWN;
  public static final long DPAD_LEFT;
  public static final long DPAD_RIGHT;
  public static final long DPAD_CENTER;
  public static final long TAB;
  public static final long ENTER;
  public static final long ESCAPE;
  public static final long PAGE_UP;
  public static final long PAGE_DOWN;
  public static final long NUMPAD_ENTER;

  // Media keys
  public static final long MEDIA_PLAY;
  public static final long MEDIA_PAUSE;
  public static final long MEDIA_PLAY_PAUSE;
  public static final long MEDIA_REWIND;
  public static final long MEDIA_FAST_FORWARD;

  /**
   * The only state of a Key; equals, hashCode and toString all read it.
   */
  public final long code;

  // Only the key codes stored in fields are kept; the other results are discarded.
  static {
    // The initializer runs once, on first use of Key; if any call here throws, the class fails to
    // initialize and every later use of Key fails too.
    UNKNOWN = 0;
    androidx.compose.ui.input.key.a_2.a(0);
    androidx.compose.ui.input.key.a_2.a(1);
    androidx.compose.ui.input.key.a_2.a(2);
    androidx.compose.ui.input.key.a_2.a(3);
    // Each constant holds whatever its call returns, so that call fixes the value, not this class.
    BACK = androidx.compose.ui.input.key.a_2.a(4);
    androidx.media3.datasource.cache.a_2.m(259, 260, 261, 262, 263);
    androidx.media3.datasource.cache.a_2.m(280, 281, 282, 283, 5);
    androidx.compose.ui.input.key.a_2.a(6);
    DPAD_UP = androidx.compose.ui.input.key.a_2.a(19);
    DPAD_DOWN = androidx.compose.ui.input.key.a_2.a(20);
    DPAD_LEFT = androidx.compose.ui.input.key.a_2.a(21);
    DPAD_RIGHT = androidx.compose.ui.input.key.a_2.a(22);
    DPAD_CENTER = androidx.compose.ui.input.key.a_2.a(23);
    androidx.media3.datasource.cache.a_2.m(268, 269, 270, 271, 24);
    androidx.media3.datasource.cache.a_2.m(25, 26, 27, 28, 7);
    androidx.media3.datasource.cache.a_2.m(8, 9, 10, 11, 12);
    androidx.media3.datasource.cache.a_2.m(13, 14, 15, 16, 81);
    androidx.media3.datasource.cache.a_2.m(69, 17, 70, 18, 29);
    androidx.media3.datasource.cache.a_2.m(30, 31, 32, 33, 34);
    androidx.media3.datasource.cache.a_2.m(35, 36, 37, 38, 39);
    androidx.media3.datasource.cache.a_2.m(40, 41, 42, 43, 44);
    androidx.media3.datasource.cache.a_2.m(45, 46, 47, 48, 49);
    androidx.media3.datasource.cache.a_2.m(50, 51, 52, 53, 54);
    androidx.media3.datasource.cache.a_2.m(55, 56, 57, 58, 59);
    androidx.compose.ui.input.key.a_2.a(60);
    TAB = androidx.compose.ui.input.key.a_2.a(61);
    androidx.compose.ui.input.key.a_2.a(62);
    androidx.compose.ui.input.key.a_2.a(63);
    androidx.compose.ui.input.key.a_2.a(64);
    androidx.compose.ui.input.key.a_2.a(65);
    ENTER = androidx.compose.ui.input.key.a_2.a(66);
    androidx.compose.ui.input.key.a_2.a(67);
    androidx.compose.ui.input.key.a_2.a(112);
    ESCAPE = androidx.compose.ui.input.key.a_2.a(111);
    androidx.media3.datasource.cache.a_2.m(113, 114, 115, 116, 117);
    androidx.media3.datasource.cache.a_2.m(118, 119, 120, 121, 122);
    androidx.media3.datasource.cache.a_2.m(123, 124, 277, 278, 279);
    androidx.media3.datasource.cache.a_2.m(68, 71, 72, 76, 73);
    androidx.media3.datasource.cache.a_2.m(74, 75, 77, 78, 79);
    androidx.compose.ui.input.key.a_2.a(80);
    androidx.compose.ui.input.key.a_2.a(82);
    androidx.compose.ui.input.key.a_2.a(83);
    androidx.compose.ui.input.key.a_2.a(84);
    PAGE_UP = androidx.compose.ui.input.key.a_2.a(92);
    PAGE_DOWN = androidx.compose.ui.input.key.a_2.a(93);
    androidx.media3.datasource.cache.a_2.m(94, 95, 96, 97, 98);
    androidx.media3.datasource.cache.a_2.m(99, 100, 101, 102, 103);
    androidx.media3.datasource.cache.a_2.m(104, 105, 106, 107, 108);
    androidx.media3.datasource.cache.a_2.m(109, 110, 188, 189, 190);
    androidx.media3.datasource.cache.a_2.m(191, 192, 193, 194, 195);
    androidx.media3.datasource.cache.a_2.m(196, 197, 198, 199, 200);
    androidx.media3.datasource.cache.a_2.m(201, 202, 203, 125, 131);
    androidx.media3.datasource.cache.a_2.m(132, 133, 134, 135, 136);
    androidx.media3.datasource.cache.a_2.m(137, 138, 139, 140, 141);
    androidx.media3.datasource.cache.a_2.m(142, 143, 144, 145, 146);
    androidx.media3.datasource.cache.a_2.m(147, 148, 149, 150, 151);
    androidx.media3.datasource.cache.a_2.m(152, 153, 154, 155, 156);
    androidx.compose.ui.input.key.a_2.a(157);
    androidx.compose.ui.input.key.a_2.a(158);
    androidx.compose.ui.input.key.a_2.a(159);
    NUMPAD_ENTER = androidx.compose.ui.input.key.a_2.a(160);
    androidx.compose.ui.input.key.a_2.a(161);
    androidx.compose.ui.input.key.a_2.a(162);
    androidx.compose.ui.input.key.a_2.a(163);
    MEDIA_PLAY = androidx.compose.ui.input.key.a_2.a(126);
    MEDIA_PAUSE = androidx.compose.ui.input.key.a_2.a(127);
    MEDIA_PLAY_PAUSE = androidx.compose.ui.input.key.a_2.a(85);
    androidx.compose.ui.input.key.a_2.a(86);
    androidx.compose.ui.input.key.a_2.a(130);
    androidx.compose.ui.input.key.a_2.a(87);
    androidx.compose.ui.input.key.a_2.a(88);
    MEDIA_REWIND = androidx.compose.ui.input.key.a_2.a(89);
    MEDIA_FAST_FORWARD = androidx.compose.ui.input.key.a_2.a(90);
    androidx.media3.datasource.cache.a_2.m(128, 222, 129, 226, 272);
    androidx.media3.datasource.cache.a_2.m(273, 274, 275, 91, 164);
    androidx.media3.datasource.cache.a_2.m(165, 166, 167, 168, 169);
    androidx.media3.datasource.cache.a_2.m(170, 171, 172, 173, 174);
    androidx.media3.datasource.cache.a_2.m(175, 176, 177, 178, 179);
    androidx.media3.datasource.cache.a_2.m(180, 181, 182, 183, 184);
    androidx.media3.datasource.cache.a_2.m(185, 186, 187, 204, 205);
    androidx.media3.datasource.cache.a_2.m(206, 207, 208, 209, 210);
    androidx.media3.datasource.cache.a_2.m(211, 212, 213, 214, 215);
    androidx.media3.datasource.cache.a_2.m(216, 217, 218, 219, 220);
    androidx.media3.datasource.cache.a_2.m(221, 223, 224, 276, 225);
    androidx.media3.datasource.cache.a_2.m(229, 230, 231, 232, 233);
    androidx.media3.datasource.cache.a_2.m(234, 235, 236, 237, 238);
    androidx.media3.datasource.cache.a_2.m(239, 240, 241, 242, 243);
    androidx.media3.datasource.cache.a_2.m(244, 245, 246, 247, 248);
    androidx.media3.datasource.cache.a_2.m(249, 250, 251, 252, 253);
    androidx.media3.datasource.cache.a_2.m(254, 255, 256, 257, 258);
    androidx.media3.datasource.cache.a_2.m(264, 265, 266, 267, 284);
    androidx.compose.ui.input.key.a_2.a(285);
    androidx.compose.ui.input.key.a_2.a(286);
    androidx.compose.ui.input.key.a_2.a(287);
    androidx.compose.ui.input.key.a_2.a(288);
  }

  // Constructor
  public Key(long code) {
    // Any long is accepted without checks, including codes that match none of the constants.
    this.code = code;
  }

  // Function to compare two key codes
  public static boolean isSameCode(long other, long that) {
    // Compares raw codes directly, so isSameCode(ENTER, ENTER) is true; it needs no Key instances,
    // and an int such as UNKNOWN widens to long first.
    return other == that;
  }

  // Method to check key equality
  public boolean equals(Object other) {
    // Equality depends on code only, so two separately built Keys with the same code are equal;
    // null or non-Key arguments give false through instanceof.
    return other instanceof Key && this.code == ((Key) other).code;
  }

  public int hashCode() {
    // Hashes the same long that equals compares, so equal Keys always share a hash code.
    return Long.hashCode(this.code);
  }

  public String toString() {
    // For example, new Key(7) prints as Key code: 7.
    return "Key code: " + this.code;
  }
}
