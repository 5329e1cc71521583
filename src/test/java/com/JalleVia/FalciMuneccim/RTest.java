/*
 * Robolectric tests check the generated resource class against the app's runtime resources. Every
 * field id must map back to its own type and entry name, each layout must inflate and each style
 * must apply, and one styleable's attributes must read back the values they were given.
 */
package com.JalleVia.FalciMuneccim;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdResolves() throws Exception {
    var res = context.getResources();
    for (Class<?> type : R.class.getClasses()) {
      // Styleable fields hold attribute arrays and index offsets, not resource ids, so they cannot
      // be resolved.
      if (type == R.styleable.class) continue;
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Field names replace dots with underscores, so the entry name "Theme.App" must match the
        // field Theme_App.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        // A null parent only checks that the layout XML inflates.
        if (type == R.layout.class) LayoutInflater.from(context).inflate(id, null);
        if (type == R.style.class) res.newTheme().applyStyle(id, true);
      }
    }
    assertEquals("FalciMuneccim", context.getApplicationInfo().loadLabel(context.getPackageManager()));
    assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
  }

  @Test
  public void adsAttrsReadBack() {
    var a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adSizes, "A,B")
        .addAttribute(R.attr.adUnitId, "u").build(), R.styleable.AdsAttrs);
    assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
    assertEquals("A,B", a.getString(R.styleable.AdsAttrs_adSizes));
    assertEquals("u", a.getString(R.styleable.AdsAttrs_adUnitId));
  }
}
