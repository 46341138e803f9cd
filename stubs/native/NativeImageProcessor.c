/*
 * Stand-in for the native part (libNativeImageProcessor) of the photo-filter library, which is not
 * served here. ImageEditingActivity only loads it; the stand-in of the library's Java side
 * (stubs/java/com/zomato/photofilters/imageprocessors/Filter.java) does its pixel work in Java, so
 * this library exports nothing but its load hook, which asks for JNI 1.6.
 */
int JNI_OnLoad(void *vm, void *reserved) {
    return 0x00010006;
}
