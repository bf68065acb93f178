/*
 * Stand-in for the app's native library api_config, whose real values are not part of this
 * project. It hands ApiConfig the API base URL and key from a setting on this machine: the system
 * property heaven.api.base.url / heaven.api.key, else the environment variable
 * HEAVEN_API_BASE_URL / HEAVEN_API_KEY, else an empty string. No address or key is written here.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, property));
    if (value != NULL) {
        return value;
    }
    const char *fromEnv = getenv(variable);
    return (*env)->NewStringUTF(env, fromEnv != NULL ? fromEnv : "");
}

JNIEXPORT jstring JNICALL Java_com_zalritra_heaven_1tv_network_ApiConfig_getBaseUrl(JNIEnv *env, jobject self) {
    return setting(env, "heaven.api.base.url", "HEAVEN_API_BASE_URL");
}

JNIEXPORT jstring JNICALL Java_com_zalritra_heaven_1tv_network_ApiConfig_apiKey(JNIEnv *env, jobject self) {
    return setting(env, "heaven.api.key", "HEAVEN_API_KEY");
}
