// Stand-in for the TUIKit fork (a source module, not served): custom face groups of the face panel
// (the app adds none; the panel shows the built-in faces of FaceManager).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
