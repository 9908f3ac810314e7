package com.google.accompanist.drawablepainter;

public final class R {
  private R() {}

  public static final class color {
    public static final int vector_tint_color = 0x7f0603aa;

    public static final int vector_tint_theme_color = 0x7f0603ab;

    private color() {}
  }

  public static final class id {
    public static final int accessibility_custom_action_0 = 0x7f0a0049;

    public static final int accessibility_custom_action_1 = 0x7f0a004a;

    public static final int accessibility_custom_action_10 = 0x7f0a004b;

    public static final int accessibility_custom_action_11 = 0x7f0a004c;

    public static final int accessibility_custom_action_12 = 0x7f0a004d;

    public static final int accessibility_custom_action_13 = 0x7f0a004e;

    public static final int accessibility_custom_action_14 = 0x7f0a004f;

    public static final int accessibility_custom_action_15 = 0x7f0a0050;

    public static final int accessibility_custom_action_16 = 0x7f0a0051;

    public static final int accessibility_custom_action_17 = 0x7f0a0052;

    public static final int accessibility_custom_action_18 = 0x7f0a0053;

    public static final int accessibility_custom_action_19 = 0x7f0a0054;

    public static final int accessibility_custom_action_2 = 0x7f0a0055;

    public static final int accessibility_custom_action_20 = 0x7f0a0056;

    public static final int accessibility_custom_action_21 = 0x7f0a0057;

    public static final int accessibility_custom_action_22 = 0x7f0a0058;

    public static final int accessibility_custom_action_23 = 0x7f0a0059;

    public static final int accessibility_custom_action_24 = 0x7f0a005a;

    public static final int accessibility_custom_action_25 = 0x7f0a005b;

    public static final int accessibility_custom_action_26 = 0x7f0a005c;

    public static final int accessibility_custom_action_27 = 0x7f0a005d;

    public static final int accessibility_custom_action_28 = 0x7f0a005e;

    public static final int accessibility_custom_action_29 = 0x7f0a005f;

    public static final int accessibility_custom_action_3 = 0x7f0a0060;

    public static final int accessibility_custom_action_30 = 0x7f0a0061;

    public static final int accessibility_custom_action_31 = 0x7f0a0062;

    public static final int accessibility_custom_action_4 = 0x7f0a0063;

    public static final int accessibility_custom_action_5 = 0x7f0a0064;

    public static final int accessibility_custom_action_6 = 0x7f0a0065;

    public static final int accessibility_custom_action_7 = 0x7f0a0066;

    public static final int accessibility_custom_action_8 = 0x7f0a0067;

    public static final int accessibility_custom_action_9 = 0x7f0a0068;

    public static final int androidx_compose_ui_view_composition_context = 0x7f0a00dd;

    public static final int compose_view_saveable_id_tag = 0x7f0a0219;

    public static final int consume_window_insets_tag = 0x7f0a022e;

    public static final int hide_in_inspector_tag = 0x7f0a0381;

    public static final int inspection_slot_table_set = 0x7f0a03c4;

    public static final int wrapped_composition_tag = 0x7f0a08b8;

    private id() {}
  }

  public static final class string {
    public static final int close_drawer = 0x7f14006b;

    public static final int close_sheet = 0x7f14006d;

    public static final int default_error_message = 0x7f14008e;

    public static final int default_popup_window_title = 0x7f14008f;

    public static final int dropdown_menu = 0x7f1400a9;

    public static final int in_progress = 0x7f1400e5;

    public static final int indeterminate = 0x7f1400e6;

    public static final int navigation_menu = 0x7f14018e;

    public static final int not_selected = 0x7f1401a3;

    public static final int off = 0x7f1401a7;

    public static final int on = 0x7f1401ab;

    public static final int range_end = 0x7f1401ca;

    public static final int range_start = 0x7f1401cb;

    public static final int selected = 0x7f1401e9;

    public static final int tab = 0x7f1401fa;

    public static final int template_percent = 0x7f1401fb;

    private string() {}
  }

  public static final class style {
    public static final int DialogWindowTheme = 0x7f150136;

    private style() {}
  }
}
