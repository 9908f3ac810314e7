// Stand-in for androidx.databinding:databinding-runtime (not served by the registry).
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Asks each added module mapper in turn. Adding a mapper also adds its dependencies, once each.
 * Mappers named by class are loaded when first needed, so a module may be absent.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "MergedDataBinderMapper";
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mFeatureBindingMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        Class<? extends DataBinderMapper> mapperClass = mapper.getClass();
        if (mExistingMappers.add(mapperClass)) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    protected void addMapper(String featureMapper) {
        mFeatureBindingMappers.add(featureMapper + ".DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return ask(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId), null);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return ask(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId), null);
    }

    @Override
    public int getLayoutId(String tag) {
        return ask(mapper -> mapper.getLayoutId(tag), 0);
    }

    @Override
    public String convertBrIdToString(int id) {
        return ask(mapper -> mapper.convertBrIdToString(id), null);
    }

    /** The first mapper's answer that is not none; when none answers, loads the mappers named by class and asks again. */
    private <R> R ask(Function<DataBinderMapper, R> question, R none) {
        for (DataBinderMapper mapper : mMappers) {
            R result = question.apply(mapper);
            if (!Objects.equals(result, none)) {
                return result;
            }
        }
        if (loadFeatures()) {
            return ask(question, none);
        }
        return none;
    }

    /** Loads the mappers named by class; true when one was added. */
    private boolean loadFeatures() {
        boolean found = false;
        for (String mapper : new ArrayList<>(mFeatureBindingMappers)) {
            try {
                Class<?> aClass = Class.forName(mapper);
                if (DataBinderMapper.class.isAssignableFrom(aClass)) {
                    addMapper((DataBinderMapper) aClass.getDeclaredConstructor().newInstance());
                    mFeatureBindingMappers.remove(mapper);
                    found = true;
                }
            } catch (ClassNotFoundException ignored) {
                // the module is not part of this app
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "unable to add feature mapper for " + mapper, e);
            }
        }
        return found;
    }
}
