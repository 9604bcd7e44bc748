/*
 * Holds one application's launch settings as an object that Gson maps to and from JSON, with each
 * private field bound to the JSON key in its matching SERIALIZED_NAME constant. Callers fill it
 * through chainable methods that return this or through plain setters, and read it back through
 * getters that may return null. When reading, CustomTypeAdapterFactory first parses the input into
 * a JsonElement tree. It hands that tree to validateJsonElement, which checks the keys against
 * openapiFields and the shape of each value, and only then lets Gson's reflective adapter build
 * the object. fromJson and toJson both go through the Gson instance from JSON.getGson(), so this
 * check runs only if that instance has the factory registered.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.lordelio.admin.server.services.rest.resources.util.JSON;

/**
 * equals, hashCode and toString each cover all thirteen fields. A new field must be added to each
 * of them and to openapiFields, and also to validateJsonElement if its value needs a shape check.
 */
public class QuickStartConfig {
  public static final String SERIALIZED_NAME_APP_NAME = "appName";
  @SerializedName(SERIALIZED_NAME_APP_NAME)
  private String appName;

  public static final String SERIALIZED_NAME_APP_PATH = "appPath";
  @SerializedName(SERIALIZED_NAME_APP_PATH)
  private String appPath;

  public static final String SERIALIZED_NAME_APP_TYPE = "appType";
  @SerializedName(SERIALIZED_NAME_APP_TYPE)
  private String appType;

  public static final String SERIALIZED_NAME_MAIN_CLASS = "mainClass";
  @SerializedName(SERIALIZED_NAME_MAIN_CLASS)
  private String mainClass;

  public static final String SERIALIZED_NAME_VM_ARGS = "vmArgs";
  @SerializedName(SERIALIZED_NAME_VM_ARGS)
  private String vmArgs;

  public static final String SERIALIZED_NAME_MAIN_PARAMS = "mainParams";
  @SerializedName(SERIALIZED_NAME_MAIN_PARAMS)
  private String mainParams;

  /**
   * appletParams starts as an empty list, so a new object, or one read from JSON with no
   * appletParams key, holds an empty list rather than null. The setters can still store null here.
   */
  public static final String SERIALIZED_NAME_APPLET_PARAMS = "appletParams";
  @SerializedName(SERIALIZED_NAME_APPLET_PARAMS)
  private List<NameValue> appletParams = new ArrayList<>();

  public static final String SERIALIZED_NAME_SYS_PROPS = "sysProps";
  @SerializedName(SERIALIZED_NAME_SYS_PROPS)
  private String sysProps;

  /**
   * javaFX is a Boolean object rather than a boolean, so a value that was never given stays null
   * and is distinct from false.
   */
  public static final String SERIALIZED_NAME_JAVA_F_X = "javaFX";
  @SerializedName(SERIALIZED_NAME_JAVA_F_X)
  private Boolean javaFX;

  public static final String SERIALIZED_NAME_CUSTOM_JAVA_VERSION = "customJavaVersion";
  @SerializedName(SERIALIZED_NAME_CUSTOM_JAVA_VERSION)
  private String customJavaVersion;

  public static final String SERIALIZED_NAME_CUSTOM_JAVA_EXECUTABLE = "customJavaExecutable";
  @SerializedName(SERIALIZED_NAME_CUSTOM_JAVA_EXECUTABLE)
  private String customJavaExecutable;

  public static final String SERIALIZED_NAME_FORMS_URL = "formsUrl";
  @SerializedName(SERIALIZED_NAME_FORMS_URL)
  private String formsUrl;

  public static final String SERIALIZED_NAME_FORMS_VERSION = "formsVersion";
  @SerializedName(SERIALIZED_NAME_FORMS_VERSION)
  private String formsVersion;

  /**
   * Gson's reflective adapter calls this no-argument constructor when it reads JSON, and that is
   * what runs the field initializer for appletParams.
   */
  public QuickStartConfig() {
  }

  /**
   * Chainable form of setAppName that assigns the value and returns this, so a config can be built
   * in one expression, e.g. new QuickStartConfig().appName("x").mainClass("y"). Each like-named
   * method below follows the same pattern.
   */
  public QuickStartConfig appName(String appName) {
    
    this.appName = appName;
    return this;
  }

  /**
   * Nullable because nothing sets a default: an object from the constructor, or one read from JSON
   * without this key, returns null.
   */
  @javax.annotation.Nullable
  public String getAppName() {
    return appName;
  }


  /**
   * Unlike appName(String), this returns nothing, so it cannot be chained.
   */
  public void setAppName(String appName) {
    this.appName = appName;
  }


  public QuickStartConfig appPath(String appPath) {
    
    this.appPath = appPath;
    return this;
  }

  @javax.annotation.Nullable
  public String getAppPath() {
    return appPath;
  }


  public void setAppPath(String appPath) {
    this.appPath = appPath;
  }


  public QuickStartConfig appType(String appType) {
    
    this.appType = appType;
    return this;
  }

  @javax.annotation.Nullable
  public String getAppType() {
    return appType;
  }


  public void setAppType(String appType) {
    this.appType = appType;
  }


  public QuickStartConfig mainClass(String mainClass) {
    
    this.mainClass = mainClass;
    return this;
  }

  @javax.annotation.Nullable
  public String getMainClass() {
    return mainClass;
  }


  public void setMainClass(String mainClass) {
    this.mainClass = mainClass;
  }


  public QuickStartConfig vmArgs(String vmArgs) {
    
    this.vmArgs = vmArgs;
    return this;
  }

  @javax.annotation.Nullable
  public String getVmArgs() {
    return vmArgs;
  }


  public void setVmArgs(String vmArgs) {
    this.vmArgs = vmArgs;
  }


  public QuickStartConfig mainParams(String mainParams) {
    
    this.mainParams = mainParams;
    return this;
  }

  @javax.annotation.Nullable
  public String getMainParams() {
    return mainParams;
  }


  public void setMainParams(String mainParams) {
    this.mainParams = mainParams;
  }


  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show up in
   * this object and in its equals and hashCode results.
   */
  public QuickStartConfig appletParams(List<NameValue> appletParams) {
    
    this.appletParams = appletParams;
    return this;
  }

  /**
   * Recreates the list when a setter has left it null, so adding never fails on a null list. For
   * example, after setAppletParams(null), one call to this method leaves a one-element list.
   */
  public QuickStartConfig addAppletParamsItem(NameValue appletParamsItem) {
    if (this.appletParams == null) {
      this.appletParams = new ArrayList<>();
    }
    this.appletParams.add(appletParamsItem);
    return this;
  }

  /**
   * Returns the internal list itself, so a caller that modifies it changes this object.
   */
  @javax.annotation.Nullable
  public List<NameValue> getAppletParams() {
    return appletParams;
  }


  public void setAppletParams(List<NameValue> appletParams) {
    this.appletParams = appletParams;
  }


  public QuickStartConfig sysProps(String sysProps) {
    
    this.sysProps = sysProps;
    return this;
  }

  @javax.annotation.Nullable
  public String getSysProps() {
    return sysProps;
  }


  public void setSysProps(String sysProps) {
    this.sysProps = sysProps;
  }


  public QuickStartConfig javaFX(Boolean javaFX) {
    
    this.javaFX = javaFX;
    return this;
  }

  @javax.annotation.Nullable
  public Boolean getJavaFX() {
    return javaFX;
  }


  public void setJavaFX(Boolean javaFX) {
    this.javaFX = javaFX;
  }


  public QuickStartConfig customJavaVersion(String customJavaVersion) {
    
    this.customJavaVersion = customJavaVersion;
    return this;
  }

  @javax.annotation.Nullable
  public String getCustomJavaVersion() {
    return customJavaVersion;
  }


  public void setCustomJavaVersion(String customJavaVersion) {
    this.customJavaVersion = customJavaVersion;
  }


  public QuickStartConfig customJavaExecutable(String customJavaExecutable) {
    
    this.customJavaExecutable = customJavaExecutable;
    return this;
  }

  @javax.annotation.Nullable
  public String getCustomJavaExecutable() {
    return customJavaExecutable;
  }


  public void setCustomJavaExecutable(String customJavaExecutable) {
    this.customJavaExecutable = customJavaExecutable;
  }


  public QuickStartConfig formsUrl(String formsUrl) {
    
    this.formsUrl = formsUrl;
    return this;
  }

  @javax.annotation.Nullable
  public String getFormsUrl() {
    return formsUrl;
  }


  public void setFormsUrl(String formsUrl) {
    this.formsUrl = formsUrl;
  }


  public QuickStartConfig formsVersion(String formsVersion) {
    
    this.formsVersion = formsVersion;
    return this;
  }

  @javax.annotation.Nullable
  public String getFormsVersion() {
    return formsVersion;
  }


  public void setFormsVersion(String formsVersion) {
    this.formsVersion = formsVersion;
  }


  /**
   * Compares classes with getClass rather than instanceof, so a subclass instance never equals a
   * plain QuickStartConfig, even with the same field values. Objects.equals treats two null fields
   * as equal, and appletParams is compared element by element through List.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuickStartConfig quickStartConfig = (QuickStartConfig) o;
    return Objects.equals(this.appName, quickStartConfig.appName) &&
        Objects.equals(this.appPath, quickStartConfig.appPath) &&
        Objects.equals(this.appType, quickStartConfig.appType) &&
        Objects.equals(this.mainClass, quickStartConfig.mainClass) &&
        Objects.equals(this.vmArgs, quickStartConfig.vmArgs) &&
        Objects.equals(this.mainParams, quickStartConfig.mainParams) &&
        Objects.equals(this.appletParams, quickStartConfig.appletParams) &&
        Objects.equals(this.sysProps, quickStartConfig.sysProps) &&
        Objects.equals(this.javaFX, quickStartConfig.javaFX) &&
        Objects.equals(this.customJavaVersion, quickStartConfig.customJavaVersion) &&
        Objects.equals(this.customJavaExecutable, quickStartConfig.customJavaExecutable) &&
        Objects.equals(this.formsUrl, quickStartConfig.formsUrl) &&
        Objects.equals(this.formsVersion, quickStartConfig.formsVersion);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, which keeps equal objects at equal
    // hash codes. A field added to one of these two methods must be added to the other.
    return Objects.hash(appName, appPath, appType, mainClass, vmArgs, mainParams, appletParams, sysProps, javaFX, customJavaVersion, customJavaExecutable, formsUrl, formsVersion);
  }

  @Override
  public String toString() {
    // Builds a multi-line debug view with one "name: value" line per field. Each value passes
    // through toIndentedString, so any lines of its own stay indented inside this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class QuickStartConfig {\n");
    sb.append("    appName: ").append(toIndentedString(appName)).append("\n");
    sb.append("    appPath: ").append(toIndentedString(appPath)).append("\n");
    sb.append("    appType: ").append(toIndentedString(appType)).append("\n");
    sb.append("    mainClass: ").append(toIndentedString(mainClass)).append("\n");
    sb.append("    vmArgs: ").append(toIndentedString(vmArgs)).append("\n");
    sb.append("    mainParams: ").append(toIndentedString(mainParams)).append("\n");
    sb.append("    appletParams: ").append(toIndentedString(appletParams)).append("\n");
    sb.append("    sysProps: ").append(toIndentedString(sysProps)).append("\n");
    sb.append("    javaFX: ").append(toIndentedString(javaFX)).append("\n");
    sb.append("    customJavaVersion: ").append(toIndentedString(customJavaVersion)).append("\n");
    sb.append("    customJavaExecutable: ").append(toIndentedString(customJavaExecutable)).append("\n");
    sb.append("    formsUrl: ").append(toIndentedString(formsUrl)).append("\n");
    sb.append("    formsVersion: ").append(toIndentedString(formsVersion)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value becomes the text "null" instead of throwing. For example, an object whose
    // toString is "a\nb" comes back as "a\n    b", so its second line lines up under the field
    // name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Lists every JSON key this class accepts, and validateJsonElement rejects any key not in it.
   * These strings must therefore match the SERIALIZED_NAME constants exactly.
   */
  public static HashSet<String> openapiFields;
  /**
   * The static block leaves this set empty, so no key is mandatory and the exception in
   * validateJsonElement's null-input branch is never raised.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("appName");
    openapiFields.add("appPath");
    openapiFields.add("appType");
    openapiFields.add("mainClass");
    openapiFields.add("vmArgs");
    openapiFields.add("mainParams");
    openapiFields.add("appletParams");
    openapiFields.add("sysProps");
    openapiFields.add("javaFX");
    openapiFields.add("customJavaVersion");
    openapiFields.add("customJavaExecutable");
    openapiFields.add("formsUrl");
    openapiFields.add("formsVersion");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an IllegalArgumentException if issues found
  *
  * @param jsonElement JSON Element
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!QuickStartConfig.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format("The required field(s) %s in QuickStartConfig is not found in the empty JSON string", QuickStartConfig.openapiRequiredFields.toString()));
        }
      }

      // Rejects unknown keys before any shape check. For example, {"appName":"a","extra":1} fails
      // here on "extra", and the message includes the whole JSON text. getAsJsonObject throws if
      // the element is not a JSON object, such as an array or a bare string.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!QuickStartConfig.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `QuickStartConfig` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Each string field may be absent or JSON null, but a present value must be a primitive.
      // Numbers and booleans count as primitives, so {"appName": 5} passes here, while {"appName":
      // {}} or {"appName": []} is rejected.
      if ((jsonObj.get("appName") != null && !jsonObj.get("appName").isJsonNull()) && !jsonObj.get("appName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `appName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("appName").toString()));
      }
      if ((jsonObj.get("appPath") != null && !jsonObj.get("appPath").isJsonNull()) && !jsonObj.get("appPath").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `appPath` to be a primitive type in the JSON string but got `%s`", jsonObj.get("appPath").toString()));
      }
      if ((jsonObj.get("appType") != null && !jsonObj.get("appType").isJsonNull()) && !jsonObj.get("appType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `appType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("appType").toString()));
      }
      if ((jsonObj.get("mainClass") != null && !jsonObj.get("mainClass").isJsonNull()) && !jsonObj.get("mainClass").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `mainClass` to be a primitive type in the JSON string but got `%s`", jsonObj.get("mainClass").toString()));
      }
      if ((jsonObj.get("vmArgs") != null && !jsonObj.get("vmArgs").isJsonNull()) && !jsonObj.get("vmArgs").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `vmArgs` to be a primitive type in the JSON string but got `%s`", jsonObj.get("vmArgs").toString()));
      }
      if ((jsonObj.get("mainParams") != null && !jsonObj.get("mainParams").isJsonNull()) && !jsonObj.get("mainParams").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `mainParams` to be a primitive type in the JSON string but got `%s`", jsonObj.get("mainParams").toString()));
      }
      // Runs only when appletParams is present and not JSON null. Each array element is then
      // checked by NameValue.validateJsonElement, so one bad entry rejects the whole config.
      if (jsonObj.get("appletParams") != null && !jsonObj.get("appletParams").isJsonNull()) {
        JsonArray jsonArrayappletParams = jsonObj.getAsJsonArray("appletParams");
        if (jsonArrayappletParams != null) {
          // ensure the json data is an array
          if (!jsonObj.get("appletParams").isJsonArray()) {
            throw new IllegalArgumentException(String.format("Expected the field `appletParams` to be an array in the JSON string but got `%s`", jsonObj.get("appletParams").toString()));
          }

          // validate the optional field `appletParams` (array)
          for (int i = 0; i < jsonArrayappletParams.size(); i++) {
            NameValue.validateJsonElement(jsonArrayappletParams.get(i));
          }
        }
      }
      // The remaining string fields follow the same rule as appName: absent, JSON null or a
      // primitive.
      if ((jsonObj.get("sysProps") != null && !jsonObj.get("sysProps").isJsonNull()) && !jsonObj.get("sysProps").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `sysProps` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sysProps").toString()));
      }
      if ((jsonObj.get("customJavaVersion") != null && !jsonObj.get("customJavaVersion").isJsonNull()) && !jsonObj.get("customJavaVersion").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `customJavaVersion` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customJavaVersion").toString()));
      }
      if ((jsonObj.get("customJavaExecutable") != null && !jsonObj.get("customJavaExecutable").isJsonNull()) && !jsonObj.get("customJavaExecutable").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `customJavaExecutable` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customJavaExecutable").toString()));
      }
      if ((jsonObj.get("formsUrl") != null && !jsonObj.get("formsUrl").isJsonNull()) && !jsonObj.get("formsUrl").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `formsUrl` to be a primitive type in the JSON string but got `%s`", jsonObj.get("formsUrl").toString()));
      }
      if ((jsonObj.get("formsVersion") != null && !jsonObj.get("formsVersion").isJsonNull()) && !jsonObj.get("formsVersion").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `formsVersion` to be a primitive type in the JSON string but got `%s`", jsonObj.get("formsVersion").toString()));
      }
  }

  /**
   * Gson asks this factory for an adapter for each type it handles. It answers only for
   * QuickStartConfig and its subclasses and returns null for every other type, which tells Gson to
   * keep looking among its other factories.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!QuickStartConfig.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'QuickStartConfig' and its subtypes
       }
       // getDelegateAdapter skips this factory and returns the next adapter that can handle
       // QuickStartConfig, normally Gson's reflective one. Calling gson.getAdapter here instead
       // would return this same adapter and recurse without end.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<QuickStartConfig> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(QuickStartConfig.class));

       // nullSafe wraps the adapter so that a JSON null reads as a null object and a null value
       // writes as JSON null. Neither case reaches the write or read methods below.
       return (TypeAdapter<T>) new TypeAdapter<QuickStartConfig>() {
           @Override
           public void write(JsonWriter out, QuickStartConfig value) throws IOException {
             // Serializes through a JsonElement tree built by the delegate adapter's field
             // mapping, then writes that tree out. No validation runs on output.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public QuickStartConfig read(JsonReader in) throws IOException {
             // Reads the whole value into a tree first, because validation must see every key
             // before any object is built. If validateJsonElement throws, no QuickStartConfig is
             // returned.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of QuickStartConfig given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of QuickStartConfig
  */
  public static QuickStartConfig fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson from JSON.getGson(). An unknown key or a wrongly shaped value
    // raises IllegalArgumentException only when that Gson has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, QuickStartConfig.class);
  }

 /**
  * Convert an instance of QuickStartConfig to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Writes this object with the same shared Gson, so whether null fields appear as JSON null or
    // are left out depends on that Gson's settings.
    return JSON.getGson().toJson(this);
  }
}
