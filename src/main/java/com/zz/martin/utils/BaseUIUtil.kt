package com.zz.martin.utils

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.lang.reflect.ParameterizedType

object BaseUIUtil {
    /**
     * Makes the view model (a BaseViewModel) named among the type arguments of [clazz]'s superclasses, through
     * its (Application) constructor; null when none is named.
     */
    @JvmStatic
    fun createVM(clazz: Class<*>, application: Application): AndroidViewModel? {
        var type = clazz.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                val vm = type.actualTypeArguments.firstOrNull {
                    it is Class<*> && AndroidViewModel::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (vm != null) {
                    return vm.getConstructor(Application::class.java).newInstance(application) as AndroidViewModel
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        return null
    }
}
