/*
 * Tells the data binding runtime which concrete binding class to build for each layout of this
 * module. A static table turns the four layout resource ids into local constants. getDataBinder
 * compares the root view's tag with a decoded expected string and constructs the matching Impl
 * class, throwing when the tag is missing or different. collectDependencies returns the mappers of
 * the base adapters library and two other packages. The id-to-label and tag-to-layout lookups are
 * delegated to BrLookup and LayoutResourceMap.
 */
package co.kr.garvitix.daebak;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.kr.garvitix.daebak.databinding.ActivityMainBindingImpl;
import co.kr.garvitix.daebak.databinding.ActivityGarvitixWebviewBindingImpl;
import co.kr.garvitix.daebak.databinding.DialogDebugBindingImpl;
import co.kr.garvitix.daebak.databinding.DialogPermissionBindingImpl;

import java.util.ArrayList;
import java.util.List;

import kr.co.braterex.android.garvitix.LayoutResourceMap;
import kr.co.braterex.android.garvitix.BrLookup;
import kr.co.braterex.android.garvitix.XorStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYGARVITIXWEBVIEW = 2;

    private static final int LAYOUT_DIALOGDEBUG = 3;

    private static final int LAYOUT_DIALOGPERMISSION = 4;

    /**
     * Sized for the four entries put in the static block. SparseIntArray.get returns 0 for an
     * unknown key, which is why the local constants start at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garvitix_webview, LAYOUT_ACTIVITYGARVITIXWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug, LAYOUT_DIALOGDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout id is not one of this module's four, so control falls through to
        // the final return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The binding type is chosen from the root view's tag. A view without a tag cannot be
            // matched, so the method throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException(BR.decodeString(""));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Only a tag that is an equal String builds the binding. Any other tag throws,
                    // with the tag appended to the message.
                    if(XorStringDecoder.decode("").equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(BR.decodeString("") + tag);
                }
                case  LAYOUT_ACTIVITYGARVITIXWEBVIEW: {
                    if(XorStringDecoder.decode("").equals(tag)) {
                        return new ActivityGarvitixWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(BR.decodeString("") + tag);
                }
                case  LAYOUT_DIALOGDEBUG: {
                    if(XorStringDecoder.decode("").equals(tag)) {
                        return new DialogDebugBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(BR.decodeString("") + tag);
                }
                case  LAYOUT_DIALOGPERMISSION: {
                    if(XorStringDecoder.decode("").equals(tag)) {
                        return new DialogPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(BR.decodeString("") + tag);
                }
            }
        }
        // Reached only for layout ids missing from the lookup table, since every known case either
        // returns or throws.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new kr.co.braterex.twice.DataBinderMapperImpl());
        result.add(new kr.co.braterex.wings.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Null or empty arrays return null before any lookup, which keeps the views[0] access
        // below in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout this overload builds nothing. It throws when the first view has no
        // tag and otherwise returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(XorStringDecoder.decode(""));
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The label comes straight from BrLookup.labelsById with no fallback value.
        String tmpVal = BrLookup.labelsById.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map, the same result as an unknown tag below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutResourceMap.layouts.get(tag);
        // A missing entry comes back as null and is turned into 0 instead of being unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }
}
