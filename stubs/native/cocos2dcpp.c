/* Stand-in for the game's native library cocos2dcpp: the game is not rebuilt here. It only takes
 * the billing result code that axmmx.payCallBack hands to the native side. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_elsator_axmmx_axmmx_payCallBack(JNIEnv *env, jclass cls, jint resultCode)
{
}
