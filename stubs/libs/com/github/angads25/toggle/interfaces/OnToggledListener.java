// Stand-in for com.github.angads25.toggle.interfaces.OnToggledListener (com.github.angads25:toggle), which the registry
// does not serve.
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.LabeledSwitch;

/** Told when the user turns a LabeledSwitch on or off. */
public interface OnToggledListener {
    void onSwitched(LabeledSwitch labeledSwitch, boolean isOn);
}
