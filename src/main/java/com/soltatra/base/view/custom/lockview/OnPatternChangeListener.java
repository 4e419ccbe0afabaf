package com.soltatra.base.view.custom.lockview;

import java.util.List;

/** Follows a drawing on a PatternLockerView; a pattern is the dot indexes (0..8) in drawing order. */
public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> pattern);

    void onComplete(PatternLockerView view, List<Integer> pattern);

    void onClear(PatternLockerView view);
}
