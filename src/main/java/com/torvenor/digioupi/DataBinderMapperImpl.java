/*
 * Chooses the binding class for eight layouts from a layout resource id and the root view's tag.
 * getDataBinder first maps the resource id to a local index 1–8 through INTERNAL_LAYOUT_ID_LOOKUP,
 * then builds a binding only if the view's tag equals that layout's expected tag string.
 * getLayoutId does the reverse, from tag to resource id, and convertBrIdToString turns BR ids back
 * into property names. The lookup tables, the switch cases and the tag literals must be kept in
 * step, or a valid view will be rejected.
 */
package com.torvenor.digioupi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenor.digioupi.databinding.TorvenorLoaderBindingImpl;
import com.torvenor.digioupi.databinding.TorvenorPennyDropLayoutBindingImpl;
import com.torvenor.digioupi.databinding.TorvenorPennyDropStatusBindingImpl;
import com.torvenor.digioupi.databinding.TorvenorPenydropLoaderBindingImpl;
import com.torvenor.digioupi.databinding.TorvenorStatusLayoutBindingImpl;
import com.torvenor.digioupi.databinding.TorvenorUpiLayoutBindingImpl;
import com.torvenor.digioupi.databinding.PennydropItemsBindingImpl;
import com.torvenor.digioupi.databinding.UpiItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key that is not present, so local index 0 means the layout
   * is not handled here. That is why the indices start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvenor_loader, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvenor_penny_drop_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvenor_penny_drop_status, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvenor_penydrop_loader, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvenor_status_layout, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvenor_upi_layout, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pennydrop_items, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_items, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This one dependency is the data binding library's base adapters mapper, which matches the
    // initial capacity of 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.upi_items gives 8 and reaches case 8. A resource id missing from the
    // table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged root view is required for any known layout. A missing tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's "_0" tag. Any other tag value raises
      // IllegalArgumentException, and the message names the expected layout.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/torvenor_loader_0".equals(tag)) {
            return new TorvenorLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for torvenor_loader is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/torvenor_penny_drop_layout_0".equals(tag)) {
            return new TorvenorPennyDropLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for torvenor_penny_drop_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/torvenor_penny_drop_status_0".equals(tag)) {
            return new TorvenorPennyDropStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for torvenor_penny_drop_status is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/torvenor_penydrop_loader_0".equals(tag)) {
            return new TorvenorPenydropLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for torvenor_penydrop_loader is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/torvenor_status_layout_0".equals(tag)) {
            return new TorvenorStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for torvenor_status_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/torvenor_upi_layout_0".equals(tag)) {
            return new TorvenorUpiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for torvenor_upi_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/pennydrop_items_0".equals(tag)) {
            return new PennydropItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pennydrop_items is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/upi_items_0".equals(tag)) {
            return new UpiItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upi_items is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of the eight layouts builds a binding from a view array. A known layout whose first
    // view has no tag throws, and every other case returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/upi_items_0" gives R.layout.upi_items. The null check keeps an unknown
    // tag from failing on unboxing and returns 0 for it instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0–4, so an unknown BR id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The keys and names mirror the BR constants one for one. A property added to BR needs a
   * matching entry here, or converting its id returns null.
   */
  public abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "status");
      sKeys.put(2, "upiData");
      sKeys.put(3, "upiresponse");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * This table is the reverse of the tag checks in getDataBinder. Each tag string must exactly
   * match the literal in the corresponding switch case.
   */
  public abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/torvenor_loader_0", R.layout.torvenor_loader);
      sKeys.put("layout/torvenor_penny_drop_layout_0", R.layout.torvenor_penny_drop_layout);
      sKeys.put("layout/torvenor_penny_drop_status_0", R.layout.torvenor_penny_drop_status);
      sKeys.put("layout/torvenor_penydrop_loader_0", R.layout.torvenor_penydrop_loader);
      sKeys.put("layout/torvenor_status_layout_0", R.layout.torvenor_status_layout);
      sKeys.put("layout/torvenor_upi_layout_0", R.layout.torvenor_upi_layout);
      sKeys.put("layout/pennydrop_items_0", R.layout.pennydrop_items);
      sKeys.put("layout/upi_items_0", R.layout.upi_items);
    }
  }
}
