/*
 * Holds an OkHttp Dns that returns a host's addresses only when all of them are public. Static
 * helpers turn server JSON objects into CloudBotAction, CloudImage, CloudReply, LinkPreviewMeta
 * and CloudUser values, a map of string lists, and a normalized server URL. A missing or unusable
 * required field makes a parser return null, and the list and map parsers skip a bad element
 * instead. String fields are read through L3.l_2.k and L3.l_2.e. parseLinkPreview applies its
 * length limits through readString, and buildInviteLink relies on normalizeServerUrl.
 */
package app.chat2;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Dns;

public final class PublicDnsParser implements Dns {
   /**
    * Single shared instance; lookup keeps no state between calls.
    */
   public static final PublicDnsParser instance = new PublicDnsParser();

   public static final ArrayList parseOptions(kotlinx.serialization.json.JsonArray array) {
      okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
      // Elements come from a3.n_2.w0(array, 8); each is converted with L3.l_2.j inside a try, and
      // any throwable there drops only that element.
      Iterable iterable = a3.n_2.w0(array, 8);
      ArrayList list = new ArrayList<>();
      for (kotlinx.serialization.json.JsonElement element : (Iterable<kotlinx.serialization.json.JsonElement>) iterable) {
         Object result;
         try {
            result = L3.l_2.j(element);
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }
         boolean failed = result instanceof Result.Failure;
         CloudBotAction action = null;
         if (failed) {
            result = null;
         }
         kotlinx.serialization.json.JsonObject object = (kotlinx.serialization.json.JsonObject) result;
         if (object != null) {
            kotlinx.serialization.json.JsonElement idElement = (kotlinx.serialization.json.JsonElement) object.get("id");
            String rawId;
            String id;
            // A missing id, label or value becomes the empty string, which the length check below
            // rejects, so all three keys are required in effect.
            if (idElement != null && (rawId = L3.l_2.e(L3.l_2.k(idElement))) != null) {
               id = v3.m_2.O(rawId).toString();
            } else {
               id = null;
            }
            String value = "";
            if (id == null) {
               id = "";
            }
            kotlinx.serialization.json.JsonElement labelElement = (kotlinx.serialization.json.JsonElement) object.get("label");
            String rawLabel;
            String label;
            if (labelElement != null && (rawLabel = L3.l_2.e(L3.l_2.k(labelElement))) != null) {
               label = v3.m_2.O(rawLabel).toString();
            } else {
               label = null;
            }
            if (label == null) {
               label = "";
            }
            kotlinx.serialization.json.JsonElement valueElement = (kotlinx.serialization.json.JsonElement) object.get("value");
            String rawValue;
            String trimmedValue;
            if (valueElement != null && (rawValue = L3.l_2.e(L3.l_2.k(valueElement))) != null) {
               trimmedValue = v3.m_2.O(rawValue).toString();
            } else {
               trimmedValue = null;
            }
            if (trimmedValue != null) {
               value = trimmedValue;
            }
            // Bounds apply to the strings after v3.m_2.O: id and label need 1 to 40 characters,
            // value 1 to 200. An option with id "yes", label "Yes" and a 250-character value is
            // dropped, while the same with value "ok" becomes a CloudBotAction. Kept actions stay
            // in input order.
            if (id.length() != 0 && id.length() <= 40 && label.length() != 0 && label.length() <= 40
                  && value.length() != 0 && value.length() <= 200) {
               action = new CloudBotAction(id, label, value);
            }
         }
         if (action != null) {
            list.add(action);
         }
      }
      return list;
   }

   public static final CloudImage parseImage(kotlinx.serialization.json.JsonObject value) {
      okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
      kotlinx.serialization.json.JsonElement dataUrlElement = (kotlinx.serialization.json.JsonElement) value.get("dataUrl");
      CloudImage image = null;
      // dataUrl, width and height are all required, and width and height must each give a non-null
      // Integer from c4.d_2.D. No range check is made, so zero or negative sizes pass.
      if (dataUrlElement != null) {
         String dataUrl = L3.l_2.e(L3.l_2.k(dataUrlElement));
         if (dataUrl != null) {
            kotlinx.serialization.json.JsonElement widthElement = (kotlinx.serialization.json.JsonElement) value.get("width");
            if (widthElement != null) {
               Integer width = c4.d_2.D(L3.l_2.k(widthElement));
               if (width != null) {
                  int widthValue = width;
                  kotlinx.serialization.json.JsonElement heightElement = (kotlinx.serialization.json.JsonElement) value.get("height");
                  if (heightElement != null) {
                     Integer height = c4.d_2.D(L3.l_2.k(heightElement));
                     if (height != null) {
                        int heightValue = height;
                        image = new CloudImage(dataUrl, widthValue, heightValue);
                     }
                  }
               }
            }
         }
      }
      return image;
   }

   public static final CloudReply parseIncomingMessage(kotlinx.serialization.json.JsonObject value) {
      okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
      kotlinx.serialization.json.JsonElement idElement = (kotlinx.serialization.json.JsonElement) value.get("id");
      CloudReply reply = null;
      // id and from are required; a missing text becomes the empty string, while a missing media
      // stays null in the CloudReply.
      if (idElement != null) {
         String id = L3.l_2.e(L3.l_2.k(idElement));
         if (id != null) {
            kotlinx.serialization.json.JsonElement fromElement = (kotlinx.serialization.json.JsonElement) value.get("from");
            if (fromElement != null) {
               String from = L3.l_2.e(L3.l_2.k(fromElement));
               if (from != null) {
                  kotlinx.serialization.json.JsonElement textElement = (kotlinx.serialization.json.JsonElement) value.get("text");
                  String text = textElement != null ? L3.l_2.e(L3.l_2.k(textElement)) : null;
                  if (text == null) {
                     text = "";
                  }
                  kotlinx.serialization.json.JsonElement mediaElement = (kotlinx.serialization.json.JsonElement) value.get("media");
                  String media = mediaElement != null ? L3.l_2.e(L3.l_2.k(mediaElement)) : null;
                  reply = new CloudReply(id, from, text, media);
               }
            }
         }
      }
      return reply;
   }

   public static final LinkPreviewMeta parseLinkPreview(kotlinx.serialization.json.JsonObject value) {
      okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
      // title is required and read with a limit of 200, url with 2048; description (400), image
      // (2048) and siteName (80) are optional and may be null.
      String title = readString(value, "title", 200);
      LinkPreviewMeta preview = null;
      if (title != null) {
         String url = readString(value, "url", 2048);
         if (url != null) {
            if (!v3.t_2.n(url, "http://", true) && !v3.t_2.n(url, "https://", true)) {
               url = null;
            }
            if (url != null) {
               preview = new LinkPreviewMeta(url, title, readString(value, "description", 400),
                     readString(value, "image", 2048), readString(value, "siteName", 80));
            }
         }
      }
      return preview;
   }

   public static final Map parseMultiValueMap(kotlinx.serialization.json.JsonObject value) {
      okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
      // Each entry is tried on its own: L3.l_2.i and the item reads run inside a try, and any
      // throwable drops just that key.
      Iterable entries = (Iterable) value.entrySet();
      ArrayList pairs = new ArrayList<>();
      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         String key = (String) entry.getKey();
         kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) entry.getValue();
         Object result;
         try {
            kotlinx.serialization.json.JsonArray array = L3.l_2.i(element);
            ArrayList strings = new ArrayList<>();
            result = strings;
            for (kotlinx.serialization.json.JsonElement item : (List<kotlinx.serialization.json.JsonElement>) array) {
               // Items whose string content is null are skipped without failing the entry.
               String content = L3.l_2.e(L3.l_2.k(item));
               if (content != null) {
                  strings.add(content);
               }
            }
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }
         boolean failed = result instanceof Result.Failure;
         Pair pair = null;
         if (failed) {
            result = null;
         }
         Collection collection = (List) result;
         if (collection != null) {
            // Keys whose list ends up empty are dropped as well, so no map value is an empty list.
            // MapsKt.toMap keeps the order in which pairs were added.
            if (collection.isEmpty()) {
               collection = null;
            }
            if (collection != null) {
               pair = new Pair(key, collection);
            }
         }
         if (pair != null) {
            pairs.add(pair);
         }
      }
      return MapsKt.toMap(pairs);
   }

   public static final CloudUser parseUser(kotlinx.serialization.json.JsonObject value) {
      okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
      kotlinx.serialization.json.JsonElement loginElement = (kotlinx.serialization.json.JsonElement) value.get("login");
      CloudUser user = null;
      if (loginElement != null) {
         String login = L3.l_2.e(L3.l_2.k(loginElement));
         if (login != null) {
            // login is required, and the result is null when v3.m_2.y returns true for it.
            if (v3.m_2.y(login)) {
               login = null;
            }
            if (login != null) {
               kotlinx.serialization.json.JsonElement nameElement = (kotlinx.serialization.json.JsonElement) value.get("name");
               String name;
               // name falls back to login when its key is missing, its content is null, or
               // v3.m_2.y returns true for it, so CloudUser always gets a non-null name.
               if (nameElement != null) {
                  name = L3.l_2.e(L3.l_2.k(nameElement));
                  if (name != null) {
                     if (v3.m_2.y(name)) {
                        name = null;
                     }
                     if (name == null) {
                        name = login;
                     }
                  } else {
                     name = login;
                  }
               } else {
                  name = login;
               }
               kotlinx.serialization.json.JsonElement aliasElement = (kotlinx.serialization.json.JsonElement) value.get("alias");
               String alias;
               // alias has no fallback: under the same three conditions it is null.
               if (aliasElement == null || (alias = L3.l_2.e(L3.l_2.k(aliasElement))) == null || v3.m_2.y(alias)) {
                  alias = null;
               }
               // The remaining constructor arguments are constants, so no fields besides login,
               // name and alias are read from the JSON.
               user = new CloudUser(login, name, alias, false, null, 0, null, false, false, false, 4088);
            }
         }
      }
      return user;
   }

   public static String buildInviteLink(String server, String code) {
      // code is appended unencoded after the fixed path and query, and a server that fails
      // normalization gives null. Normalization drops any path, so a server given with "/cloud"
      // still yields a link on the bare origin.
      String normalized = normalizeServerUrl(server);
      return normalized != null ? normalized + "/meltador/?invite=" + code : null;
   }

   // Reduces the input to an http(s) origin; only an empty, "/meltador" or "/cloud" path is accepted.
   public static String normalizeServerUrl(String value) {
      try {
         String trimmed = v3.m_2.O(value).toString();
         if (trimmed.length() == 0) {
            return null;
         }
         v3.k_2 schemeMatcher = HistoryClient.urlSchemeMatcher;
         String withScheme = !schemeMatcher.d.matcher(trimmed).find() ? "https://".concat(trimmed) : trimmed;
         URI url;
         try {
            // A string that URI cannot parse, such as one containing spaces, gives null instead of
            // an exception.
            url = new URI(withScheme);
         } catch (Exception e) {
            return null;
         }
         String scheme = url.getScheme();
         String lowerScheme;
         if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
         } else {
            lowerScheme = null;
         }
         if (!Intrinsics.areEqual(lowerScheme, "http") && !Intrinsics.areEqual(lowerScheme, "https")) {
            return null;
         }
         // Credentials, a query or a fragment make the input invalid, and so does a URI with no
         // parsed host.
         if (url.getHost() != null && url.getUserInfo() == null && url.getQuery() == null
               && url.getFragment() == null) {
            String path = url.getPath();
            // The path goes through v3.m_2.R with '/' before it is compared.
            String trimmedPath = v3.m_2.R(path == null ? "" : path, '/');
            if (trimmedPath.length() > 0 && !trimmedPath.equals("/meltador") && !trimmedPath.equals("/cloud")) {
               return null;
            }
            // Only the lowercased scheme, host and port are kept, so an accepted path is dropped;
            // a port of -1, meaning none was given, is left out of the string.
            return new URI(lowerScheme, null, url.getHost(), url.getPort(), null, null, null).toString();
         }
         return null;
      } catch (Throwable failure) {
         throw rethrow(failure);
      }
   }

   public static final String readString(kotlinx.serialization.json.JsonObject value, String key, int maxLength) {
      kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) value.get(key);
      String result = null;
      if (element != null) {
         // null is returned when the key is missing, when L3.l_2.e gives null, or when the string
         // from v3.m_2.O is empty; otherwise v3.m_2.N receives maxLength and that string.
         String content = L3.l_2.e(L3.l_2.k(element));
         if (content != null) {
            String trimmed = v3.m_2.O(content).toString();
            if (trimmed != null) {
               if (trimmed.length() <= 0) {
                  trimmed = null;
               }
               if (trimmed != null) {
                  result = v3.m_2.N(maxLength, trimmed);
               }
            }
         }
      }
      return result;
   }

   // Resolves only hosts whose every address is public.
   @Override
   public List<InetAddress> lookup(String hostname) throws UnknownHostException {
      List list;
      try {
         // UnknownHostException from getAllByName passes straight out; only a NullPointerException
         // from the system resolver is wrapped, kept as the cause.
         InetAddress[] allByName = InetAddress.getAllByName(hostname);
         list = a3.l_2.H0(allByName);
      } catch (NullPointerException e) {
         UnknownHostException error = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
         error.initCause(e);
         throw error;
      }

      // An empty result, or any one address that AddressUtils.isPublicAddress rejects, fails the
      // whole host: a host resolving to one public and one non-public address is refused, not
      // filtered.
      if (!list.isEmpty()) {
         boolean allPublic = true;
         for (Object address : list) {
            if (!AddressUtils.isPublicAddress((InetAddress) address)) {
               allPublic = false;
               break;
            }
         }
         if (allPublic) {
            return list;
         }
      }
      throw new UnknownHostException(hostname.concat(" does not resolve to a public address"));
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
