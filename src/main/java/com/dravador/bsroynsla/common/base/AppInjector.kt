package com.dravador.bsroynsla.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Constructor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 按 javax.inject 注解完成注入：@Inject 构造函数创建对象（@Singleton 的只建一次），
 * 页面里的 @Inject 字段在 onCreate 前填入，ViewModel 由其 @Inject 构造函数创建。
 * （Hilt 的注解处理器和字节码插件不在本构建中运行，注解所声明的注入在这里完成。）
 */
object AppInjector {
    private val singletons = HashMap<Class<*>, Any>()

    val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = get(modelClass)
    }

    fun inject(target: Any) {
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

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(type: Class<T>): T {
        singletons[type]?.let { return it as T }
        val constructor = (type.declaredConstructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: type.getDeclaredConstructor()) as Constructor<T>
        constructor.isAccessible = true
        val instance = constructor.newInstance(*constructor.parameterTypes.map { get(it) }.toTypedArray())
        inject(instance as Any)
        if (type.isAnnotationPresent(Singleton::class.java)) singletons[type] = instance
        return instance
    }
}
