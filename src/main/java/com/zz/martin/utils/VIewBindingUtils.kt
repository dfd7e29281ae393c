/*
 * Builds a ViewBinding by reflection from the type arguments of a class's direct generic
 * superclass, so a base class can inflate its binding without naming it. Both methods look up the
 * static inflate method on the generated binding class and invoke it with a null receiver. They
 * differ in how they pick the type argument and in which exceptions they catch. Each returns null
 * when no suitable argument is found.
 */
package com.zz.martin.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object VIewBindingUtils {
    fun <VB : ViewBinding> initViewBinding(clazz: Class<*>, inflater: LayoutInflater, viewGroup: ViewGroup?, attach: Boolean = false): VB? {
        //得到父泛型
        val genericSuperclass = clazz.genericSuperclass

        // Only the direct superclass is read, so a class one level further below the generic base
        // falls through to the null result.
        if (genericSuperclass is ParameterizedType) {
            //得到父泛型的所有类型
            val actualTypeArguments = genericSuperclass.actualTypeArguments

            for (type in actualTypeArguments) {
                if (type is Class<*>) {
                    if (ViewBinding::class.java.isAssignableFrom(type)) {
                        try {
                            @Suppress("UNCHECKED_CAST")
                            val tClass = type as Class<VB>
                            // With a parent, the three-argument inflate is used so layout params
                            // come from viewGroup; Boolean::class.java is the primitive boolean
                            // that this signature declares.
                            if (viewGroup != null) {
                                val invoke = tClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                                    .invoke(null, inflater, viewGroup, attach)
                                return tClass.cast(invoke)
                            }

                            val invoke = tClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                                .invoke(null, inflater)

                            return tClass.cast(invoke)
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        return null
    }

    fun <VB : ViewBinding> createViewBinding(targetClass: Class<*>, layoutInflater: LayoutInflater): VB? {
        val type = targetClass.genericSuperclass
        try {
            if (type is ParameterizedType) {
                val actualTypeArguments = type.actualTypeArguments
                for (actualTypeArgument in actualTypeArguments) {
                    // The argument is chosen by its type name suffix rather than by ViewBinding
                    // assignability; any exception, including a failed cast, is printed and null
                    // is returned.
                    if (actualTypeArgument.typeName.endsWith("Binding")) {
                        val vbClass = actualTypeArgument as Class<*>
                        @Suppress("UNCHECKED_CAST")
                        return vbClass.getMethod("inflate", LayoutInflater::class.java)
                            .invoke(null, layoutInflater) as VB
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
