/*
 * Sends the single-player game actions of one user to the server and hands each reply to a
 * SingleGameView. Every public method follows the same path: it builds a JSON request body from
 * its arguments when the action needs one, passes the matching apiServer call and a BaseObserver
 * bound to baseView to addDisposable, and then forwards a successful response to the view method
 * of the same name. Failures are only logged under the action's name as tag, so no view callback
 * runs for them here. The methods share no state beyond the view, and the presenter itself checks
 * no order of calls.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.DiceResponse;
import Fendelix.com.service.entity.moneyFlow.GameResponse;
import Fendelix.com.service.entity.moneyFlow.IdCountParams;
import Fendelix.com.service.entity.moneyFlow.RoomInfoResponse;
import Fendelix.com.service.entity.moneyFlow.SelectChancelResponse;

import android.util.Log;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields of its own. The view given to the constructor goes to BasePresenter and is used
 * as baseView in every callback below.
 */
public class SingleGamePresenter extends BasePresenter<SingleGameView> {
    public SingleGamePresenter(SingleGameView baseView) {
        super(baseView);
    }

    /**
     * 开始单机游戏
     */
   public void gameSoleStart(String userId,String roleId){
        // The body is a single-key object holding roleId. The user id travels separately as the
        // first argument of the API call, as in every action here.
        JSONObject jsonObject=new JSONObject();
       try {
           jsonObject.put("roleId",roleId);
       } catch (JSONException e) {
           e.printStackTrace();
       }
       // The serialized object becomes the request body with content type application/json.
       RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
       // gameSoleStart uses the raw BaseResponse type, so the view receives no typed payload for
       // the start reply.
       addDisposable(apiServer.gameSoleStart(userId,body), new BaseObserver<BaseResponse>(baseView) {
           @Override
           public void onSuccess(BaseResponse response) {
          baseView.gameSoleStart(response);
           }

           @Override
           public void onError(String msg) {
           // Errors are logged at info level and the view gets no callback, so any view state
           // waiting on this reply is left unchanged.
           Log.i("gameSoleStart",msg);
           }
       });
   }

   //单机房间信息

    public void gameSoleRoomInfo(String userId){
       // Sends no body: the user id alone identifies the request, and the reply carries a
       // RoomInfoResponse.
       addDisposable(apiServer.gameSoleRoomInfo(userId), new BaseObserver<BaseResponse<RoomInfoResponse>>(baseView) {
           @Override
           public void onSuccess(BaseResponse<RoomInfoResponse> response) {
           baseView.gameSoleRoomInfo(response);
           }

           @Override
           public void onError(String msg) {
               Log.i("gameSoleRoomInfo", msg);

           }
       });
    }

    /**
     * 掷骰子
     */

    public void getDice(String userId){
        // The roll request sends no body. The result comes back as a DiceResponse, the same
        // payload type that speculateBuy uses.
        addDisposable(apiServer.getDice(userId), new BaseObserver<BaseResponse<DiceResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DiceResponse> response) {
                baseView.getDice(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getDice", msg);
            }
        });
    }

    /**
     * 选择是否要机会牌
     */
    public void selectChancel(String userId,Integer type){
        JSONObject jsonObject=new JSONObject();
        try {
            // type is boxed. Under org.json, putting a null value removes the key, so a null type
            // sends an empty object {}.
            jsonObject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        // The reply is typed SelectChancelResponse, unlike the buy and sell actions, which return
        // GameResponse.
        addDisposable(apiServer.selectChancel(userId,body), new BaseObserver<BaseResponse<SelectChancelResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<SelectChancelResponse> response) {
                baseView.selectChancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("selectChancel", msg);
            }
        });
    }

    /**
     * 放弃购买
     */
    public void abandon(String userId){
       // Skipping the purchase sends only the user id, with no body.
       addDisposable(apiServer.abandon(userId), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
           @Override
           public void onSuccess(BaseResponse<GameResponse> response) {
           baseView.abandon(response);
           }

           @Override
           public void onError(String msg) {
               Log.i("abandon", msg);
           }
       });
   }


    /**
     * 股票交易
     */
    public void stockDeal(String userId,Integer type,Integer count){
        JSONObject jsonObject=new JSONObject();
        try {
            // Both type and count go into one body. A null for either one drops only that key.
            jsonObject.put("type",type);
            jsonObject.put("count",count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
       addDisposable(apiServer.stockDeal(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
           @Override
           public void onSuccess(BaseResponse<GameResponse> response) {
           baseView.stockDeal(response);
           }

           @Override
           public void onError(String msg) {
               Log.i("stockDeal", msg);
           }
       });
     }


    /**
     * 购买房子
     */
   public void houseBuy(String userId){
       // Sends no body, so the house bought is not chosen by any argument of this call.
       addDisposable(apiServer.houseBuy(userId), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
           @Override
           public void onSuccess(BaseResponse<GameResponse> response) {
            baseView.houseBuy(response);
           }

           @Override
           public void onError(String msg) {
               Log.i("houseBuy", msg);
           }
       });
   }

    /**
     * 投资公司
     */
public void companyBuy(String userId){
    // Like houseBuy, this sends no body and only identifies the user.
    addDisposable(apiServer.companyBuy(userId), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
        @Override
        public void onSuccess(BaseResponse<GameResponse> response) {
            baseView.companyBuy(response);
        }

        @Override
        public void onError(String msg) {
            Log.i("companyBuy", msg);
        }
    });
}

    /**
     * 银行贷款房子和公司可能为空数组
     */
public void bankLoan(String userId,int type,int money,int isLoanMyHouse, int isLoanCar, int isLoanCreditCard, ArrayList<Integer> houseIdList,ArrayList<Integer>  companyIdList){
        // -1 marks an optional field as absent. money and the three isLoan flags are added only
        // when not -1, while type and both id lists are always sent. Example: bankLoan(u, 1, -1,
        // 1, -1, -1, [3], []) yields type 1, isLoanMyHouse 1, houseIdList [3] and companyIdList
        // [], with no money, isLoanCar or isLoanCreditCard keys.
        JSONObject jsonObject=new JSONObject();

    try {
        jsonObject.put("type", type);
        if(money!=-1){
            jsonObject.put("money", money);
        }
        if(isLoanMyHouse!=-1){
            jsonObject.put("isLoanMyHouse", isLoanMyHouse);
        }
        if(isLoanCar!=-1){
            jsonObject.put("isLoanCar", isLoanCar);
        }
        if(isLoanCreditCard!=-1){
            jsonObject.put("isLoanCreditCard", isLoanCreditCard);
        }
        // Each list is wrapped as a JSONArray, so an empty list is sent as [] rather than left
        // out.
        jsonObject.put("houseIdList", new JSONArray(houseIdList));
        jsonObject.put("companyIdList", new JSONArray(companyIdList));

    } catch (JSONException e) {
        e.printStackTrace();
    }

    RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
    addDisposable(apiServer.bankLoan(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
        @Override
        public void onSuccess(BaseResponse<GameResponse> response) {
            baseView.bankLoan(response);
        }

        @Override
        public void onError(String msg) {
            Log.i("bankLoan", msg);
        }
    });
}

    /**
     * 期货交易
     */
    public void futuresDeal(String userId,Integer type,Integer count, ArrayList<IdCountParams> idCountParamsList){
        JSONObject jsonObject=new JSONObject();
        try {
        jsonObject.put("type", type);
        // count is unboxed for the -1 comparison, so it must not be null. A value of -1 leaves
        // count out of the body.
        if(count!=-1){
            jsonObject.put("count", count);
        }
        // idCountList is added only when the list has entries, and an empty list omits the key
        // instead of sending []. The list itself must not be null because size() is called on it.
        // Example: type 2, count -1 and two items give a body holding only type and a two-element
        // idCountList.
        if(idCountParamsList.size()>0){
            JSONArray array = new JSONArray();
            for (int i = 0; i <idCountParamsList.size() ; i++) {
                // Each item supplies its own JSON object through getJSONObject, so the per-item
                // fields are decided by IdCountParams.
                array.put(idCountParamsList.get(i).getJSONObject());
            }
            jsonObject.put("idCountList", array);
        }

    } catch (JSONException e) {
        e.printStackTrace();
    }

    RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
   addDisposable(apiServer.futuresDeal(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
       @Override
       public void onSuccess(BaseResponse<GameResponse> response) {
       baseView.futuresDeal(response);
       }

       @Override
       public void onError(String msg) {
       Log.i("bankLoan", msg);
       }
   });
}

    /**
     * 购买股权
     *
     */
    public void equityBuy(String userId,Integer count){
        JSONObject jsonObject=new JSONObject();
        try {
            // count is the only field, and a null count sends {}.
            jsonObject.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
       addDisposable(apiServer.equityBuy(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
           @Override
           public void onSuccess(BaseResponse<GameResponse> response) {
           baseView.equityBuy(response);
           }

           @Override
           public void onError(String msg) {
               Log.i("equityBuy", msg);
           }
       });
    }



    /**
     * 购买生财之物
     */
   public void articleBuy(String userId,Integer count){
        JSONObject jsonObject=new JSONObject();
        try {
        // Same single-field body as equityBuy, sent to the articleBuy endpoint.
        jsonObject.put("count", count);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
   addDisposable(apiServer.articleBuy(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
       @Override
       public void onSuccess(BaseResponse<GameResponse> response) {
         baseView.articleBuy(response);
       }

       @Override
       public void onError(String msg) {
          Log.i("articleBuy", msg);
       }
   });

    }

    /**
     * 投机取巧骰子
     */
    public void speculateBuy(String userId,Integer price){
        JSONObject jsonObject=new JSONObject();
        try {
            // price is the only field. The reply type is DiceResponse, the same as getDice, not
            // GameResponse.
            jsonObject.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
       addDisposable(apiServer.speculateBuy(userId,body), new BaseObserver<BaseResponse<DiceResponse>>(baseView) {
           @Override
           public void onSuccess(BaseResponse<DiceResponse> response) {
          baseView.speculateBuy(response);
           }

           @Override
           public void onError(String msg) {
           Log.i("speculateBuy", msg);
           }
       });

    }

    /**
     * 出售房子
     */

   public void houseSell(String userId, ArrayList<Integer> idList){
       JSONObject jsonObject=new JSONObject();
       try {
           // idList is sent as an array of the given ids, and an empty list sends [].
           jsonObject.put("idList", new JSONArray(idList));
       } catch (JSONException e) {
           e.printStackTrace();
       }

       RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
     addDisposable(apiServer.houseSell(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
         @Override
         public void onSuccess(BaseResponse<GameResponse> response) {
          baseView.houseSell(response);
         }

         @Override
         public void onError(String msg) {
             Log.i("houseSell", msg);
         }
     });
   }

    /**
     * 出售公司
     */
    public void companySell(String userId, ArrayList<Integer> idList){
        JSONObject jsonObject=new JSONObject();
        try {
            // Same idList body shape as houseSell, sent to the companySell endpoint.
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.companySell(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameResponse> response) {
                baseView.companySell(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("companySell", msg);
            }
        });
    }

    /**
     * 出售生财之物
     */

  public void articleSell(String userId, ArrayList<IdCountParams> idCountParamsList){
        JSONObject jsonObject=new JSONObject();
      try {
              // Unlike futuresDeal, idCountList is always present here, as [] when the list is
              // empty. The list must not be null.
              JSONArray array = new JSONArray();
              for (int i = 0; i < idCountParamsList.size(); i++) {
                  array.put(idCountParamsList.get(i).getJSONObject());
              }

          jsonObject.put("idCountList", array);
      } catch (JSONException e) {
          e.printStackTrace();
      }
    RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
    addDisposable(apiServer.articleSell(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
        @Override
        public void onSuccess(BaseResponse<GameResponse> response) {
        baseView.articleSell(response);
        }

        @Override
        public void onError(String msg) {
           Log.i("articleSell", msg);
        }
    });
  }

    /**
     * 出售股权
     */
    public void equitySell(String userId, ArrayList<IdCountParams> idCountParamsList){
        JSONObject jsonObject=new JSONObject();
        try {
            // Same as articleSell: the array is always sent, even when empty.
            JSONArray array = new JSONArray();
            for (int i = 0; i <idCountParamsList.size() ; i++) {
                array.put(idCountParamsList.get(i).getJSONObject());
            }

            jsonObject.put("idCountList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
      addDisposable(apiServer.equitySell(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
          @Override
          public void onSuccess(BaseResponse<GameResponse> response) {
              baseView.equitySell(response);
          }

          @Override
          public void onError(String msg) {
              Log.i("equitySell", msg);
          }
      });
    }

    /**
     * 技能购买
     */
    public void skillBuy(String userId){
  // Sends no body, only the user id.
  addDisposable(apiServer.skillBuy(userId), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
      @Override
      public void onSuccess(BaseResponse<GameResponse> response) {
     baseView.skillBuy(response);
      }

      @Override
      public void onError(String msg) {
          Log.i("skillBuy", msg);
      }
  });
    }

    /**
     * 人生购买
     */
   public void lifeBuy(String userId,Integer type){
       JSONObject jsonObject=new JSONObject();
       try {
           // type is the only field. A null type sends {}.
           jsonObject.put("type", type);
       } catch (JSONException e) {
           e.printStackTrace();
       }
       RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
       addDisposable(apiServer.lifeBuy(userId,body), new BaseObserver<BaseResponse<GameResponse>>(baseView) {
           @Override
           public void onSuccess(BaseResponse<GameResponse> response) {
          baseView.lifeBuy(response);
           }

           @Override
           public void onError(String msg) {
             Log.i("lifeBuy", msg);
           }
       });
   }

    /**
     * 退出游戏
     */
    public void gameExit(String userId){
        // Like gameSoleStart, this uses the raw BaseResponse, so the exit reply carries no typed
        // payload.
        addDisposable(apiServer.gameExit(userId), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
            baseView.gameExit(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("gameExit", msg);
            }
        });
    }

}
