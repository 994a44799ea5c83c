/*
 * Acts as a one-argument function whose behaviour is fixed by classId: 0 maps a UserMeal through
 * User.userMealMapperA, 1 forwards the argument to an AFa1mSDK helper, and any other id treats the
 * argument as a Koin module and registers the networking definitions in it. In that module case
 * every definition is a root-scoped singleton whose factory is a UseCaseModuleLambda instance
 * built with id 1. OkHttpClient is registered four times and is told apart only by string
 * qualifiers.
 */
package com.peldario.app.data

import com.appsflyer.internal.AFa1mSDK
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.DownloadService
import com.peldario.app.data.remote.FitQApi
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.interceptor.ApiRequestLimitInterceptor
import com.peldario.app.data.remote.interceptor.FitQRequestHeadersInterceptor
import com.peldario.app.data.remote.interceptor.HttpLoggerInterceptor
import com.peldario.app.data.remote.interceptor.NetworkConnectionInterceptor
import com.peldario.app.data.remote.interceptor.RequestHeadersInterceptor
import com.peldario.app.data.remote.interceptor.ResponseInterceptor
import com.peldario.app.data.remote.myFitness.MyFitness
import com.peldario.app.di.UseCaseModuleLambda1
import com.peldario.app.di.UseCaseModuleLambda11
import com.peldario.app.di.UseCaseModuleLambda114
import com.peldario.app.di.UseCaseModuleLambda115
import com.peldario.app.di.UseCaseModuleLambda116
import com.peldario.app.di.UseCaseModuleLambda12
import com.peldario.app.di.UseCaseModuleLambda13
import com.peldario.app.di.UseCaseModuleLambda14
import com.peldario.app.di.UseCaseModuleLambda15
import com.peldario.app.di.UseCaseModuleLambda16
import com.peldario.app.di.UseCaseModuleLambda17
import com.peldario.app.di.UseCaseModuleLambda18
import com.peldario.app.di.UseCaseModuleLambda19
import com.peldario.app.di.UseCaseModuleLambda20
import com.peldario.app.di.UseCaseModuleLambda21
import com.peldario.app.di.UseCaseModuleLambda22

import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * classId never changes after construction, so one instance always runs the same branch; callers
 * pick the behaviour by the id they pass in.
 */
class UserLambda0(val classId:Int) : Function1<Any?, Any?> {
    /**
     * p1 is cast to whatever type the chosen branch needs. A value of another type, or null in the
     * mapper and module branches, makes the cast throw instead of returning null.
     */
    override fun invoke(p1: Any?): Any? {
        when(classId){
            0->
                return User.userMealMapperA((p1 as UserMeal))
            // Returns whatever the static AFa1mSDK member returns for p1, unchanged.
            1->
                return AFa1mSDK.`$r8$lambda$ZtX5X2q6U_4vN3EdTqAgEfBNiE0`(p1)
            else->{
                // Registers the network singletons in the given Koin module
                (p1 as org.koin.core.module.Module).let {
                    // Each UseCaseModuleLambdaN object is passed as the definition function, so
                    // Koin runs it only when that singleton is first requested, not during this
                    // registration.
                    val muxy = UseCaseModuleLambda15(1)
                    // This one empty list of secondary types is shared by every definition below,
                    // so each binding is indexed under its primary class alone and cannot be
                    // looked up by a supertype.
                    val emptyList = kotlin.collections.emptyList<KClass<*>>()
                    val httpLoggingInterceptor = HttpLoggingInterceptor::class
                    // Every definition uses the root scope qualifier; bind1 through bind15 are
                    // aliases of this same value, not separate scopes.
                    val bind = ScopeRegistry.rootScopeQualifier
                    // Kind.Singleton together with SingleInstanceFactory gives one instance per
                    // Koin container, created on first request and reused afterwards.
                    val muxy1 = Kind.Singleton
                    // Arguments are scope qualifier, primary type, name qualifier, definition
                    // function, kind and secondary types. A null name leaves the
                    // HttpLoggingInterceptor binding unnamed.
                    val beanDefinition = BeanDefinition(
                        bind,
                        httpLoggingInterceptor,
                        null,
                        (muxy),
                        muxy1,
                        (emptyList)
                    )
                    // indexPrimaryType stores the factory under a key built from the primary type,
                    // the qualifier and the scope. Two unnamed definitions of the same class would
                    // therefore land on the same key.
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition))
                    // HttpLoggerInterceptor is a different class from OkHttp's
                    // HttpLoggingInterceptor, so the two unnamed bindings get different keys.
                    val muxy10 = UseCaseModuleLambda21(1)
                    val httpLoggerInterceptor = HttpLoggerInterceptor::class
                    val emptyList1 = emptyList
                    val bind1 = bind
                    val beanDefinition9 = BeanDefinition(
                        bind1,
                        httpLoggerInterceptor,
                        null,
                        (muxy10),
                        muxy1,
                        (emptyList1)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition9))
                    val muxy11 = UseCaseModuleLambda22(1)
                    val compatibleWith = ApiRequestLimitInterceptor::class
                    val emptyList2 = emptyList
                    val bind2 = bind1
                    val beanDefinition10 = BeanDefinition(
                        bind2,
                        compatibleWith,
                        null,
                        (muxy11),
                        muxy1,
                        (emptyList2)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition10))
                    // The registration order of these interceptors has no effect on resolution,
                    // because each factory runs only when it is requested. A definition registered
                    // here can still depend on one registered further down.
                    val muxy12 = UseCaseModuleLambda114(1)
                    val compatibleWith1 = ResponseInterceptor::class
                    val bind3 = bind2
                    val beanDefinition11 = BeanDefinition(
                        bind3,
                        compatibleWith1,
                        null,
                        (muxy12),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition11))
                    val muxy13 = UseCaseModuleLambda115(1)
                    val compatibleWith2 = RequestHeadersInterceptor::class
                    val bind4 = bind3
                    val beanDefinition12 = BeanDefinition(
                        bind4,
                        compatibleWith2,
                        null,
                        (muxy13),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition12))
                    val muxy14 = UseCaseModuleLambda116(1)
                    val compatibleWith3 = FitQRequestHeadersInterceptor::class
                    val bind5 = bind4
                    val beanDefinition13 = BeanDefinition(
                        bind5,
                        compatibleWith3,
                        null,
                        (muxy14),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition13))
                    val muxy15 = UseCaseModuleLambda11(1)
                    val compatibleWith4 = NetworkConnectionInterceptor::class
                    val bind6 = bind5
                    val beanDefinition14 = BeanDefinition(
                        bind6,
                        compatibleWith4,
                        null,
                        (muxy15),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition14))
                    // Four OkHttpClient definitions follow with the same primary type and scope.
                    // The qualifier is the only part of their keys that differs, so a consumer
                    // must request a client by one of these names, and an unnamed lookup matches
                    // none of them.
                    val authenticated = StringQualifier("authenticated")
                    val muxy16 = UseCaseModuleLambda12(1)
                    val okHttpClient = OkHttpClient::class
                    val bind7 = bind6
                    val beanDefinition15 = BeanDefinition(
                        bind7,
                        okHttpClient,
                        (authenticated),
                        (muxy16),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition15))
                    // fitq_authenticated is a different qualifier from authenticated, so this is a
                    // separate singleton even though both are OkHttpClient.
                    val fitq_authenticated = StringQualifier("fitq_authenticated")
                    val muxy17 = UseCaseModuleLambda13(1)
                    val okHttpClient4 = OkHttpClient::class
                    val bind8 = bind7
                    val beanDefinition16 = BeanDefinition(
                        bind8,
                        okHttpClient4,
                        (fitq_authenticated),
                        (muxy17),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition16))
                    // not_authenticated names a third independent client instance.
                    val not_authenticated = StringQualifier("not_authenticated")
                    val muxy18 = UseCaseModuleLambda14(1)
                    val okHttpClient3 = OkHttpClient::class
                    val bind9 = bind8
                    val beanDefinition17 = BeanDefinition(
                        bind9,
                        okHttpClient3,
                        (not_authenticated),
                        (muxy18),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition17))
                    val muxy19 = UseCaseModuleLambda16(1)
                    // BackOffice is an unnamed singleton placed between the clients; its position
                    // does not limit which clients its factory can resolve.
                    val backOffice = BackOffice::class
                    val bind10 = bind9
                    val beanDefinition18 = BeanDefinition(
                        bind10,
                        backOffice,
                        null,
                        (muxy19),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition18))
                    // The fourth client is named fitq. Renaming any of these qualifier strings
                    // breaks every lookup that still uses the old name.
                    val fitq = StringQualifier("fitq")
                    val muxy2 = UseCaseModuleLambda17(1)
                    val okHttpClient7 = OkHttpClient::class
                    val bind11 = bind10
                    val beanDefinition19 = BeanDefinition(
                        bind11,
                        okHttpClient7,
                        (fitq),
                        (muxy2),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition19))
                    val muxy20 = UseCaseModuleLambda18(1)
                    // FitQApi and FitqApi differ only in letter case and come from different
                    // packages, so they are distinct classes and each gets its own unnamed key.
                    val fitQApi = FitQApi::class
                    val bind12 = bind11
                    val beanDefinition20 = BeanDefinition(
                        bind12,
                        fitQApi,
                        null,
                        (muxy20),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition20))
                    val muxy3 = UseCaseModuleLambda19(1)
                    val fitqApi = FitqApi::class
                    val bind13 = bind12
                    val beanDefinition21 = BeanDefinition(
                        bind13,
                        fitqApi,
                        null,
                        (muxy3),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition21))
                    val muxy4 = UseCaseModuleLambda1(1)
                    // DownloadService and MyFitness close the list as two more unnamed root-scope
                    // singletons.
                    val downloadService = DownloadService::class
                    val bind14 = bind13
                    val beanDefinition22 = BeanDefinition(
                        bind14,
                        downloadService,
                        null,
                        (muxy4),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition22))
                    val muxy21 = UseCaseModuleLambda20(1)
                    val myFitness = MyFitness::class
                    val bind15 = bind14
                    val beanDefinition23 = BeanDefinition(
                        bind15,
                        myFitness,
                        null,
                        (muxy21),
                        muxy1,
                        (emptyList)
                    )
                    it.indexPrimaryType(SingleInstanceFactory(beanDefinition23))
                    // Written fully qualified because this package declares its own Unit class,
                    // which would otherwise shadow kotlin.Unit in this file.
                    return kotlin.Unit
                }
            }
        }
    }
}
