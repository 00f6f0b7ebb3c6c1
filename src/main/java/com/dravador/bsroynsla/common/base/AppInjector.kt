package com.dravador.bsroynsla.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.MembersInjector
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * 按 javax.inject 注解完成注入：@Inject 构造函数创建对象（@Singleton 的只建一次），
 * 页面里的 @Inject 字段在 onCreate 前填入，ViewModel 由其 @Inject 构造函数创建。
 * 已有 Dagger 生成的 X_Factory / X_MembersInjector 的类由它们创建和注入。
 * （Hilt 的注解处理器和字节码插件不在本构建中运行，注解所声明的注入在这里完成。）
 */
object AppInjector {
    private val singletons = HashMap<Class<*>, Any>()

    val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = get(modelClass)
    }

    fun inject(target: Any) {
        @Suppress("UNCHECKED_CAST")
        (generated(target.javaClass, "_MembersInjector") as MembersInjector<Any>?)?.let {
            it.injectMembers(target)
            return
        }
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (field.isAnnotationPresent(Inject::class.java)) {
                    field.isAccessible = true
                    field.set(target, get(field.type))
                }
            }
            type = type.superclass
        }
    }

    /** Dagger 生成的 type + suffix 类：其 create(Provider...) 的结果，没有时为 null */
    private fun generated(type: Class<*>, suffix: String): Any? {
        val generated = try {
            Class.forName(type.name + suffix)
        } catch (e: ClassNotFoundException) {
            return null
        }
        val create = generated.methods.first { it.name == "create" && Modifier.isStatic(it.modifiers) }
        val providers = create.genericParameterTypes.map {
            val provided = (it as ParameterizedType).actualTypeArguments[0] as Class<*>
            Provider { get(provided) }
        }
        return create.invoke(null, *providers.toTypedArray())
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(type: Class<T>): T {
        singletons[type]?.let { return it as T }
        (generated(type, "_Factory") as Provider<T>?)?.let {
            return it.get().also { instance -> if (type.isAnnotationPresent(Singleton::class.java)) singletons[type] = instance as Any }
        }
        val constructor = (type.declaredConstructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: type.getDeclaredConstructor()) as Constructor<T>
        constructor.isAccessible = true
        val instance = constructor.newInstance(*constructor.parameterTypes.map { get(it) }.toTypedArray())
        inject(instance as Any)
        if (type.isAnnotationPresent(Singleton::class.java)) singletons[type] = instance
        return instance
    }
}
