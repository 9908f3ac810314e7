/*
 * Connects two of this library's layouts to their generated binding classes. A layout resource id
 * is first turned into a local case number through `INTERNAL_LAYOUT_ID_LOOKUP`. The root view's
 * tag must then match the expected tag string before the binding is built. `getLayoutId` works the
 * other way, from tag string to resource id, and `convertBrIdToString` turns variable ids into
 * names. `collectDependencies` adds the base-adapters mapper so that layouts it knows are resolved
 * as well.
 */
package in.torvenor.digiocamerakit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.torvenor.digiocamerakit.databinding.BottomSheetPermissionDeniedBindingImpl;
import in.torvenor.digiocamerakit.databinding.TorvenorInstructionsModalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BOTTOMSHEETPERMISSIONDENIED = 1;

  private static final int LAYOUT_DIGIOINSTRUCTIONSMODAL = 2;

  /**
   * `SparseIntArray.get` returns 0 for absent keys, so local ids start at 1. A layout id from
   * another module gives 0, and the `getDataBinder` methods return null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.torvenor.digiocamerakit.R.layout.bottom_sheet_permission_denied, LAYOUT_BOTTOMSHEETPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.torvenor.digiocamerakit.R.layout.torvenor_instructions_modal, LAYOUT_DIGIOINSTRUCTIONSMODAL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the data binding base adapters library to the dependency list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only a layout id found in the lookup reaches this point, and a missing tag has already
      // thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETPERMISSIONDENIED: {
          // The tag must match the `_0` string exactly; any other tag throws instead of returning
          // null.
          if("layout/bottom_sheet_permission_denied_0".equals(tag)) {
            return new BottomSheetPermissionDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_permission_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIGIOINSTRUCTIONSMODAL: {
          if("layout/torvenor_instructions_modal_0".equals(tag)) {
            return new TorvenorInstructionsModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for torvenor_instructions_modal is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before `views[0]` is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these layouts a missing tag on the first view throws. Otherwise no case matches, so the
    // result is null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, and it is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for unknown ids, so only id 0 gives a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bottom_sheet_permission_denied_0", in.torvenor.digiocamerakit.R.layout.bottom_sheet_permission_denied);
      sKeys.put("layout/torvenor_instructions_modal_0", in.torvenor.digiocamerakit.R.layout.torvenor_instructions_modal);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
